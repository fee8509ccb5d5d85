package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListReadSetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListReadSetsOperationDeserializer : HttpDeserializer.NonStreaming<ListReadSetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReadSetsResponse {
        // Any non-success status goes to the error path, which always throws.
        if (!call.response.status.isSuccess()) throwListReadSetsError(context, call, payload)
        val builder = ListReadSetsResponse.Builder()
        // A null payload leaves every builder field unset.
        payload?.let { deserializeListReadSetsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
