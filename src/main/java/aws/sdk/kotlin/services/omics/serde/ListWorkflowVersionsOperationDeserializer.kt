package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListWorkflowVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListWorkflowVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListWorkflowVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListWorkflowVersionsResponse {
        // Any non-success status throws here, so the body is read as a result only on success.
        if (!call.response.status.isSuccess()) throwListWorkflowVersionsError(context, call, payload)
        val builder = ListWorkflowVersionsResponse.Builder()
        // A null payload is not an error. The response is built with no fields read.
        payload?.let { deserializeListWorkflowVersionsOperationBody(builder, it) }
        return builder.apply { correctErrors() }.build()
    }
}
