package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.BatchDeleteReadSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchDeleteReadSetOperationDeserializer : HttpDeserializer.NonStreaming<BatchDeleteReadSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDeleteReadSetResponse {
        // Any non-success status takes the error path, which always throws. The body below is only
        // parsed for successful responses.
        if (!call.response.status.isSuccess()) {
            throwBatchDeleteReadSetError(context, call, payload)
        }

        val builder = BatchDeleteReadSetResponse.Builder()
        // With no payload, nothing in the response is filled from the body.
        if (payload != null) deserializeBatchDeleteReadSetOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }

}
