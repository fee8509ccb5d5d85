/*
 * Builds the HTTP request for CreateShare: a POST to /share whose body is a JSON object holding
 * the request's principalSubscriber, resourceArn and shareName. The serialize method sets the
 * method and path first, then gets the body bytes from serializeCreateShareOperationBody. That
 * function writes only the fields that are non-null.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.CreateShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class CreateShareOperationSerializer : HttpSerialize<CreateShareRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/share"
        }
        val payload = serializeCreateShareOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that was already set on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

@OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
internal fun serializeCreateShareOperationBody(context: ExecutionContext, input: CreateShareRequest): ByteArray {
    val serializer = JsonSerializer()
    val PRINCIPALSUBSCRIBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalSubscriber"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
    val SHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareName"))
    
    // The field order here only assigns descriptor indexes. The order of keys in the output
    // follows the struct.field calls below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRINCIPALSUBSCRIBER_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(SHARENAME_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null fields are left out entirely rather than written as JSON null. For example, a request
    // with only shareName "s" produces {"shareName":"s"}.
    input.principalSubscriber?.let { ii -> struct.field(PRINCIPALSUBSCRIBER_DESCRIPTOR, ii) }
    input.resourceArn?.let { ii -> struct.field(RESOURCEARN_DESCRIPTOR, ii) }
    input.shareName?.let { ii -> struct.field(SHARENAME_DESCRIPTOR, ii) }
    struct.endStruct()
    // The bytes are taken only after endStruct, so the closing brace of the object is included.
    return serializer.toByteArray()
}
