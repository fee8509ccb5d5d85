/*
 * Builds the UpdateSequenceStore HTTP request: a POST to a path ending in the store id, with the
 * remaining members in a JSON body. serialize sets the method and URL, then takes the bytes from
 * serializeUpdateSequenceStoreOperationBody. That function writes the members in a fixed order and
 * fills clientToken from the context when the caller left it null.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateSequenceStoreRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateSequenceStoreOperationSerializer : HttpSerializer.NonStreaming<UpdateSequenceStoreRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSequenceStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The id goes only into the path, never into the body. A null id throws
            // IllegalArgumentException here.
            require(input.id != null) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("sequencestore"))
                // SmithyLabel encoding keeps the id as one segment by escaping characters such as
                // '/' or spaces.
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        val payload = serializeUpdateSequenceStoreOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Both clientToken branches write a value, so the body is never empty and Content-Type is
        // set unless already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateSequenceStoreOperationBody(context: ExecutionContext, input: UpdateSequenceStoreRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // Keys are written in the order of the calls below, not descriptor order, so clientToken
    // always leads the object.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FALLBACKLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fallbackLocation"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROPAGATEDSETLEVELTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("propagatedSetLevelTags"))
    val S3ACCESSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3AccessConfig"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FALLBACKLOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROPAGATEDSETLEVELTAGS_DESCRIPTOR)
        field(S3ACCESSCONFIG_DESCRIPTOR)
        
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        
        // Every body carries a clientToken: the caller's value if set, otherwise one from the
        // context's idempotencyTokenProvider. The provider is asked anew on each serialize call,
        // so serializing the same input twice need not repeat the token.
        val clientTokenValue = input.clientToken
        if (clientTokenValue != null) {
            field(CLIENTTOKEN_DESCRIPTOR, clientTokenValue)
        } else {
        	field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        
        input.description?.let { 
            field(DESCRIPTION_DESCRIPTOR, it)
        }
        
        input.fallbackLocation?.let { 
            field(FALLBACKLOCATION_DESCRIPTOR, it)
        }
        
        input.name?.let { 
            field(NAME_DESCRIPTOR, it)
        }
        
        // The list is written element by element in its own order. An empty list writes [] and a
        // null one omits the key.
        input.propagatedSetLevelTags?.let {
            listField(PROPAGATEDSETLEVELTAGS_DESCRIPTOR) {
                for (item0 in it) {
                    serializeString(item0)
                }
            }
        }
        
        // The nested s3AccessConfig object is written by serializeS3AccessConfigDocument, and a
        // null value omits it.
        input.s3AccessConfig?.let { 
            field(S3ACCESSCONFIG_DESCRIPTOR, it, ::serializeS3AccessConfigDocument)
        }
        
    }
    
    return serializer.toByteArray()
}
