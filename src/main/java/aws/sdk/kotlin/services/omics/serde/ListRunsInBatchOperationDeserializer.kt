package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListRunsInBatchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an HTTP response for ListRunsInBatch into a ListRunsInBatchResponse, or throws the
 * matching OmicsException when the status is not a success.
 */
class ListRunsInBatchOperationDeserializer : HttpDeserializer.NonStreaming<ListRunsInBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRunsInBatchResponse {

        // throwListRunsInBatchError returns Nothing, so the builder is never reached for a failed
        // status.
        if (!call.response.status.isSuccess()) {
            throwListRunsInBatchError(context, call, payload)
        }

        val builder = ListRunsInBatchResponse.Builder()
        
        // A null payload leaves every field unset, so the response is built from defaults alone.
        if (payload != null) {
            deserializeListRunsInBatchOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
