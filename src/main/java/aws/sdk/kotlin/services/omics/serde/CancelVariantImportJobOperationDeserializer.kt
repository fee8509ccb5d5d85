package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CancelVariantImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelVariantImportJobOperationDeserializer : HttpDeserializer.NonStreaming<CancelVariantImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelVariantImportJobResponse {
        // A non-success status always throws from the helper, so the code below runs only for 2xx
        // responses.
        if (!call.response.status.isSuccess()) {
            throwCancelVariantImportJobError(context, call, payload)
        }

        // Only success reaches here, and the payload is not read.
        val builder = CancelVariantImportJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
