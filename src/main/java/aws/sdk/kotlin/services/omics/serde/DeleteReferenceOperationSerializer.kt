/*
 * Builds the HTTP request for deleting a reference inside a reference store: a DELETE with no
 * body, whose path nests the reference id under its store id.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteReferenceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteReferenceOperationSerializer : HttpSerializer.NonStreaming<DeleteReferenceRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteReferenceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        val url = builder.url
        // Both requireNotNull checks run before the segments block, so a null in either id throws
        // before any segment is added.
        requireNotNull(input.referenceStoreId) { "referenceStoreId is bound to the URI and must not be null" }
        requireNotNull(input.id) { "id is bound to the URI and must not be null" }
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("referencestore"))
            add(PercentEncoding.SmithyLabel.encode(input.referenceStoreId))
            add(PercentEncoding.Path.encode("reference"))
            // With referenceStoreId "rs1" and id "r2", the path becomes
            // /referencestore/rs1/reference/r2.
            add(PercentEncoding.SmithyLabel.encode(input.id))
        }
        return builder
    }
}
