package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteReferenceStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteReferenceStoreOperationDeserializer : HttpDeserializer.NonStreaming<DeleteReferenceStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteReferenceStoreResponse {
        // Any non-success status leaves here, because the error helper always throws.
        if (!call.response.status.isSuccess()) throwDeleteReferenceStoreError(context, call, payload)
        val builder = DeleteReferenceStoreResponse.Builder()
        // The success body is never read. correctErrors runs before build so required members get
        // filled.
        builder.correctErrors()
        return builder.build()
    }
}
