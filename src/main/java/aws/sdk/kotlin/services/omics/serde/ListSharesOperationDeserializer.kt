package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListSharesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSharesOperationDeserializer : HttpDeserializer.NonStreaming<ListSharesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSharesResponse {
        // Any non-success status throws here, so the lines below only handle successful responses.
        if (!call.response.status.isSuccess()) throwListSharesError(context, call, payload)
        val builder = ListSharesResponse.Builder()
        // With no payload, the builder keeps its defaults.
        if (payload != null) deserializeListSharesOperationBody(builder, payload)
        // Runs on every success path, including an empty body, before build().
        builder.correctErrors()
        return builder.build()
    }
}
