package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateWorkflowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads the result of an update of a workflow; the success payload is never read.
 */
class UpdateWorkflowOperationDeserializer : HttpDeserializer.NonStreaming<UpdateWorkflowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateWorkflowResponse {
        // The error path returns Nothing, so the builder below only runs for success statuses.
        if (!call.response.status.isSuccess()) throwUpdateWorkflowError(context, call, payload)

        val builder = UpdateWorkflowResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
