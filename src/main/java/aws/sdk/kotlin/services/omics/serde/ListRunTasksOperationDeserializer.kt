package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListRunTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an HTTP response for ListRunTasks into a ListRunTasksResponse, or throws the matching
 * OmicsException when the status is not a success.
 */
class ListRunTasksOperationDeserializer : HttpDeserializer.NonStreaming<ListRunTasksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRunTasksResponse {

        // throwListRunTasksError returns Nothing, so control never reaches the builder for a
        // non-success status.
        if (!call.response.status.isSuccess()) {
            throwListRunTasksError(context, call, payload)
        }

        val builder = ListRunTasksResponse.Builder()
        
        // A null payload leaves every field unset, so the response is built from defaults alone.
        if (payload != null) {
            deserializeListRunTasksOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
