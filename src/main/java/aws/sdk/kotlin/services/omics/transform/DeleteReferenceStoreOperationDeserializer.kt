/*
 * Maps a successful status to an empty DeleteReferenceStoreResponse. Any other status is handed to
 * throwDeleteReferenceStoreError, so the response is built only on success.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteReferenceStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteReferenceStoreOperationDeserializer : HttpDeserialize<DeleteReferenceStoreResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteReferenceStoreResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteReferenceStoreError(context, call)
        }

        val builder = DeleteReferenceStoreResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
