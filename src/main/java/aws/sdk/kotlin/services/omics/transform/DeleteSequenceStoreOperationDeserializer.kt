/*
 * Converts a DeleteSequenceStore HTTP response into its response model. A non-success status is
 * handed to throwDeleteSequenceStoreError before any model is built.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteSequenceStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSequenceStoreOperationDeserializer : HttpDeserialize<DeleteSequenceStoreResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteSequenceStoreResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteSequenceStoreError(context, call)
        }

        // On success no headers or body are read, and the model comes from a fresh builder after
        // correctErrors.
        val builder = DeleteSequenceStoreResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
