package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListRunsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRunsOperationDeserializer : HttpDeserializer.NonStreaming<ListRunsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRunsResponse {
        val response = call.response
        // A non-success status never reaches body parsing. throwListRunsError returns Nothing, so
        // it always throws.
        if (!response.status.isSuccess()) throwListRunsError(context, call, payload)

        val builder = ListRunsResponse.Builder()
        // With no payload every field stays unset. correctErrors runs either way before build.
        if (payload != null) {
            deserializeListRunsOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
