package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CancelRunBatchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelRunBatchOperationDeserializer : HttpDeserializer.NonStreaming<CancelRunBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelRunBatchResponse {
        // A non-2xx status always ends in a thrown exception, so the builder below is reached only
        // on success.
        if (!call.response.status.isSuccess()) {
            throwCancelRunBatchError(context, call, payload)
        }

        // The payload is not read on success; the body's fields are not read.
        val builder = CancelRunBatchResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
