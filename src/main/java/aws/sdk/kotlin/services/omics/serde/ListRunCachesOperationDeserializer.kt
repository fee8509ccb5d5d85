package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListRunCachesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRunCachesOperationDeserializer : HttpDeserializer.NonStreaming<ListRunCachesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRunCachesResponse {
        if (!call.response.status.isSuccess()) {
            throwListRunCachesError(context, call, payload)
        }
        val builder = ListRunCachesResponse.Builder()
        if (payload != null) {
            deserializeListRunCachesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
