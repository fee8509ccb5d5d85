/*
 * Turns a DeleteVariantStore HTTP response into a DeleteVariantStoreResponse. Non-success statuses
 * go to throwDeleteVariantStoreError; otherwise the result is built from the body.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteVariantStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteVariantStoreOperationDeserializer : HttpDeserialize<DeleteVariantStoreResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteVariantStoreResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteVariantStoreError(context, call)
        }

        val builder = DeleteVariantStoreResponse.Builder()
        // When readAll yields null, the body parse is skipped and the builder keeps its defaults.
        call.response.body.readAll()?.let { deserializeDeleteVariantStoreOperationBody(builder, it) }

        // This runs after body parsing, so it acts on whatever fields the payload set before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}
