package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListWorkflowsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListWorkflowsOperationDeserializer : HttpDeserializer.NonStreaming<ListWorkflowsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListWorkflowsResponse {
        val response = call.response
        // A non-success status never reaches body parsing; the error path always throws.
        if (!response.status.isSuccess()) throwListWorkflowsError(context, call, payload)

        val builder = ListWorkflowsResponse.Builder()
        // With no payload the builder keeps its defaults, so items and nextToken stay unset.
        if (payload != null) deserializeListWorkflowsOperationBody(builder, payload)

        return builder.apply {
            correctErrors()
        }.build()
    }
}
