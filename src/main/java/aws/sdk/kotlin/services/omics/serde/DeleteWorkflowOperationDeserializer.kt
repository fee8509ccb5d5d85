package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteWorkflowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteWorkflowOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWorkflowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWorkflowResponse {
        // A non-2xx status never returns here, because the error helper always throws.
        if (!call.response.status.isSuccess()) throwDeleteWorkflowError(context, call, payload)

        // No response members are read from the body, so the payload is ignored on success.
        return DeleteWorkflowResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
