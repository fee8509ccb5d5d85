package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteReferenceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteReferenceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteReferenceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteReferenceResponse {
        // A non-success status never gets past this line, because the error helper always throws.
        if (!call.response.status.isSuccess()) throwDeleteReferenceError(context, call, payload)
        val builder = DeleteReferenceResponse.Builder()
        // The success body is ignored. correctErrors runs before build so required members get
        // defaults.
        builder.correctErrors()
        return builder.build()
    }
}
