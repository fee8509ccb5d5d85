/*
 * Builds a GetVariantStoreResponse from an HTTP call: error statuses go to
 * throwGetVariantStoreError, otherwise the whole body is read and parsed into a builder, then
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetVariantStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetVariantStoreOperationDeserializer : HttpDeserialize<GetVariantStoreResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetVariantStoreResponse {
        val response = call.response
        // The status is checked before the body is read, so error responses never reach the body
        // parser.
        if (!response.status.isSuccess()) {
            throwGetVariantStoreError(context, call)
        }
        val builder = GetVariantStoreResponse.Builder()
        val payload = response.body.readAll()
        // With no payload the builder is not filled and still gets finished below.
        if (payload != null) {
            deserializeGetVariantStoreOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
