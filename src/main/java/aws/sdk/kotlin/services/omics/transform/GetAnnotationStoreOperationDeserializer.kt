/*
 * Turns the GetAnnotationStore HTTP response into a GetAnnotationStoreResponse, using the same
 * steps as the import job reader. An error status is handed to throwGetAnnotationStoreError first,
 * and then the body fills a new builder.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetAnnotationStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAnnotationStoreOperationDeserializer : HttpDeserialize<GetAnnotationStoreResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetAnnotationStoreResponse {
        if (!call.response.status.isSuccess()) throwGetAnnotationStoreError(context, call)

        val builder = GetAnnotationStoreResponse.Builder()

        call.response.body.readAll()?.let { deserializeGetAnnotationStoreOperationBody(builder, it) }
        // correctErrors runs before build even when the body was null and nothing was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
