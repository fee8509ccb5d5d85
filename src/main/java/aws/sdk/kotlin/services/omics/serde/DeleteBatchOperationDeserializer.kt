package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteBatchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBatchOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBatchResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteBatchError(context, call, payload)
        }
        val builder = DeleteBatchResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
