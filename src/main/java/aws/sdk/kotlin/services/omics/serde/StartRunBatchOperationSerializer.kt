/*
 * Builds the HTTP request for the StartRunBatch operation. The serializer fixes a POST to
 * /runBatch and gets its body from serializeStartRunBatchOperationBody, which writes the request
 * as a single JSON object. The nested batch and default run settings are written by separate
 * document serializers. A missing request id is filled from the context's idempotency token
 * provider, so the ExecutionContext must supply one. Other fields are written only when non-null,
 * while requestId is written on every call.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.StartRunBatchRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StartRunBatchOperationSerializer : HttpSerializer.NonStreaming<StartRunBatchRequest> {
    override fun serialize(context: ExecutionContext, input: StartRunBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/runBatch"
        // The body bytes come entirely from the JSON writer below, and nothing else is added to
        // the request body.
        builder.body = HttpBody.fromBytes(serializeStartRunBatchOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already placed on the builder, adding
            // application/json only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeStartRunBatchOperationBody(context: ExecutionContext, input: StartRunBatchRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call; each pairs a field with its JSON key and its kind,
    // which decides how the value is written.
    val BATCHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batchName"))
    val BATCHRUNSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("batchRunSettings"))
    val DEFAULTRUNSETTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultRunSetting"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The object descriptor registers all five fields so that serializeStruct can write them as
    // members of one JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHNAME_DESCRIPTOR)
        field(BATCHRUNSETTINGS_DESCRIPTOR)
        field(DEFAULTRUNSETTING_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each optional field is written only when present, so a null batchName leaves the
        // "batchName" key out of the output.
        input.batchName?.let { field(BATCHNAME_DESCRIPTOR, it) }
        input.batchRunSettings?.let { field(BATCHRUNSETTINGS_DESCRIPTOR, it, ::serializeBatchRunSettingsDocument) }
        input.defaultRunSetting?.let { field(DEFAULTRUNSETTING_DESCRIPTOR, it, ::serializeDefaultRunSettingDocument) }
        if (input.requestId != null) {
            field(REQUESTID_DESCRIPTOR, input.requestId)
        } else {
            // no request id supplied: fall back to a generated idempotency token
            field(REQUESTID_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        // The tags map is written as a nested JSON object, with one key/value pair for each map
        // entry.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
