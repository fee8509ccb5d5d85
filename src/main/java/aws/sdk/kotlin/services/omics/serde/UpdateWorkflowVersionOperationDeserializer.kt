package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateWorkflowVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads the result of an update of a workflow version; the success payload is never read.
 */
class UpdateWorkflowVersionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateWorkflowVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateWorkflowVersionResponse {
        // The error path returns Nothing, so the builder below only runs for success statuses.
        if (!call.response.status.isSuccess()) throwUpdateWorkflowVersionError(context, call, payload)

        val builder = UpdateWorkflowVersionResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
