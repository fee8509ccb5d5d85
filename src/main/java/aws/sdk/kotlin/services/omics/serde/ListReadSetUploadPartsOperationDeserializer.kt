package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListReadSetUploadPartsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListReadSetUploadPartsOperationDeserializer : HttpDeserializer.NonStreaming<ListReadSetUploadPartsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReadSetUploadPartsResponse {
        if (!call.response.status.isSuccess()) {
            throwListReadSetUploadPartsError(context, call, payload ?: ByteArray(0))
        }
        val builder = ListReadSetUploadPartsResponse.Builder()
        if (payload != null) deserializeListReadSetUploadPartsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
