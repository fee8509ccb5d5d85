/*
 * Builds the HTTP request for deleting a reference. It is a DELETE with no body, whose path is
 * made of two fixed segments, each followed by a label-encoded input value.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteReferenceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteReferenceOperationSerializer : HttpSerialize<DeleteReferenceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteReferenceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val pathSegments = listOf(
                "referencestore", "${input.referenceStoreId}".encodeLabel(),
                "reference", "${input.id}".encodeLabel()
            )
            // For example, referenceStoreId "s1" and id "r1" give
            // "/referencestore/s1/reference/r1". A null value is interpolated as the text "null".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
