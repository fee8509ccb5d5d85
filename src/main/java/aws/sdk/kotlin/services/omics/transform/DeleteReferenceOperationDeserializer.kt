package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteReferenceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteReferenceOperationDeserializer : HttpDeserialize<DeleteReferenceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteReferenceResponse {
        // A non-success status always ends here, because throwDeleteReferenceError returns Nothing
        // and throws.
        if (!call.response.status.isSuccess()) {
            throwDeleteReferenceError(context, call)
        }

        // Success responses are built without reading the body or headers.
        val builder = DeleteReferenceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
