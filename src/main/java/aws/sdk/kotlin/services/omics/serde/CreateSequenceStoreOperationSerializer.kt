/*
 * Builds the HTTP request that creates a sequence store. serialize fixes the method and path, then
 * hands the body to serializeCreateSequenceStoreOperationBody, which writes the request's fields
 * as one JSON object. The body function needs the execution context because its idempotency token
 * provider supplies clientToken when the caller left it null. Every other field that is null on
 * the input is left out of the JSON rather than written as null.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateSequenceStoreRequest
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

class CreateSequenceStoreOperationSerializer : HttpSerializer.NonStreaming<CreateSequenceStoreRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSequenceStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is stored as already encoded, so it goes into the URL exactly as written.
            // It has no path parameters, because every input field goes into the body.
            path.encoded = "/sequencestore"
        }
        val payload = serializeCreateSequenceStoreOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty. setMissing leaves alone
        // any Content-Type that was set earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateSequenceStoreOperationBody(context: ExecutionContext, input: CreateSequenceStoreRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call. Each one pairs a JSON key with its kind
    // (string, list, struct or map), and OBJ_DESCRIPTOR registers them as the fields of the object
    // being written.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ETAGALGORITHMFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eTagAlgorithmFamily"))
    val FALLBACKLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fallbackLocation"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROPAGATEDSETLEVELTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("propagatedSetLevelTags"))
    val S3ACCESSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3AccessConfig"))
    val SSECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sseConfig"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ETAGALGORITHMFAMILY_DESCRIPTOR)
        field(FALLBACKLOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROPAGATEDSETLEVELTAGS_DESCRIPTOR)
        field(S3ACCESSCONFIG_DESCRIPTOR)
        field(SSECONFIG_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // beginStruct opens the JSON object and endStruct closes it. All field writes happen on the
    // struct serializer between the two calls, in the order below.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // clientToken is the only field written even when the input value is null, so the JSON
        // always carries a token.
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else {
            // no token supplied: generate one from the context's provider
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The enum's string value is written, not the enum object itself.
        input.eTagAlgorithmFamily?.let { field(ETAGALGORITHMFAMILY_DESCRIPTOR, it.value) }
        input.fallbackLocation?.let { field(FALLBACKLOCATION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Elements are written as JSON strings in iteration order. An empty list still produces an
        // empty array, because only null is skipped.
        input.propagatedSetLevelTags?.let { listField(PROPAGATEDSETLEVELTAGS_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el)
                }
            } }
        // Nested structures are written by their own document serializers, which are passed in as
        // function references.
        input.s3AccessConfig?.let { field(S3ACCESSCONFIG_DESCRIPTOR, it, ::serializeS3AccessConfigDocument) }
        input.sseConfig?.let { field(SSECONFIG_DESCRIPTOR, it, ::serializeSseConfigDocument) }
        // Each map entry becomes one key/value pair inside a nested JSON object.
        input.tags?.let { mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            } }
    }.endStruct()
    return serializer.toByteArray()
}
