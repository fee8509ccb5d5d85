/*
 * Builds the HTTP request for creating a variant store as a POST to /variantStore with a JSON
 * body. The serializer class sets the method and path, then passes the input to the private body
 * function and wraps the returned bytes as the request body. The body function writes description,
 * name, reference, sseConfig and tags as JSON members. The two nested structures are written by
 * separate document serializers.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateVariantStoreRequest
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

internal class CreateVariantStoreOperationSerializer : HttpSerializer.NonStreaming<CreateVariantStoreRequest> {
    override fun serialize(context: ExecutionContext, input: CreateVariantStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/variantStore"
        }

        val payload = serializeCreateVariantStoreOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // value already set on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

private fun serializeCreateVariantStoreOperationBody(context: ExecutionContext, input: CreateVariantStoreRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON member name with its kind, and the descriptors are rebuilt on
    // every call.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("reference"))
    val SSECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sseConfig"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REFERENCE_DESCRIPTOR)
        field(SSECONFIG_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null optional member is left out of the object entirely rather than written as JSON
        // null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.reference?.let { field(REFERENCE_DESCRIPTOR, it, ::serializeReferenceItemDocument) }
        input.sseConfig?.let { field(SSECONFIG_DESCRIPTOR, it, ::serializeSseConfigDocument) }
        // Tags are written as a JSON map only when non-null, so an empty map still emits the tags
        // key with no entries.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }

    // The returned bytes become the HTTP body in serialize.
    return serializer.toByteArray()
}
