package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteWorkflowVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteWorkflowVersionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWorkflowVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWorkflowVersionResponse {
        // A non-2xx status always throws through throwDeleteWorkflowVersionError, so only success
        // reaches the builder.
        if (!call.response.status.isSuccess()) throwDeleteWorkflowVersionError(context, call, payload)

        // No members are read from the body, so a successful payload is ignored.
        return DeleteWorkflowVersionResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
