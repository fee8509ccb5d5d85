/*
 * Builds the request that cancels a run batch: a POST to the fixed path /runBatch/cancel whose
 * JSON body is written by serializeCancelRunBatchOperationBody. The serializer class sets the
 * method and path, then asks the body function for bytes and wraps them as the body.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CancelRunBatchRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CancelRunBatchOperationSerializer : HttpSerializer.NonStreaming<CancelRunBatchRequest> {
    override fun serialize(context: ExecutionContext, input: CancelRunBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/runBatch/cancel"
        builder.body = HttpBody.fromBytes(serializeCancelRunBatchOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds application/json
            // only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCancelRunBatchOperationBody(context: ExecutionContext, input: CancelRunBatchRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        // Descriptors are rebuilt on every call, and the JSON key comes from JsonSerialName, not
        // from the Kotlin property name.
        val BATCHID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batchId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BATCHID_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null batchId is skipped, giving the body {}, while batchId "b1" gives
            // {"batchId":"b1"}.
            input.batchId?.let { field(BATCHID_DESCRIPTOR, it) }
        }
    }
    return serializer.toByteArray()
}
