/*
 * Turns a CreateShareRequest into a POST request to the fixed path /share with a JSON body. The
 * serializer class sets the method and URL, then hands the input to
 * serializeCreateShareOperationBody. That function writes the three optional string fields as one
 * JSON object and returns its bytes, which become the request body.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateShareOperationSerializer : HttpSerializer.NonStreaming<CreateShareRequest> {
    override fun serialize(context: ExecutionContext, input: CreateShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url {
                // The path has no labels, so every request gets the same literal path and no
                // request value goes into the URL.
                path.encoded = "/share"
            }
            
            val payload = serializeCreateShareOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
            // Content-Type is set only for a body that isn't Empty, and setMissing leaves a
            // Content-Type that is already present in place.
            if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/json")
            }
    return builder
    }
}

internal fun serializeCreateShareOperationBody(context: ExecutionContext, input: CreateShareRequest): ByteArray {
    val serializer = JsonSerializer()
                
                // The descriptors are built again on each call; their JSON names, not the Kotlin
                // property names, become the object keys.
                val PRINCIPALSUBSCRIBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalSubscriber"))
                val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
                val SHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareName"))
                val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(PRINCIPALSUBSCRIBER_DESCRIPTOR)
                    field(RESOURCEARN_DESCRIPTOR)
                    field(SHARENAME_DESCRIPTOR)
                }
                
                serializer.serializeStruct(OBJ_DESCRIPTOR) {
                    // A null property is left out of the object rather than written as null, so a
                    // request with all three properties null still yields an empty JSON object.
                    input.principalSubscriber?.let { 
                        field(PRINCIPALSUBSCRIBER_DESCRIPTOR, it)
                    }
                    input.resourceArn?.let { 
                        field(RESOURCEARN_DESCRIPTOR, it)
                    }
                    input.shareName?.let { 
                        field(SHARENAME_DESCRIPTOR, it)
                    }
                }
    
    return serializer.toByteArray()
}
