/*
 * Builds the HTTP request for deleting a batch: a DELETE with no body, headers or query, whose
 * path is the literal segment runBatch followed by the encoded batchId.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteBatchRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteBatchOperationSerializer : HttpSerializer.NonStreaming<DeleteBatchRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        val url = builder.url
        // requireNotNull throws IllegalArgumentException when batchId is null, before any path
        // segment is added, so no partial path is ever built.
        requireNotNull(input.batchId) { "batchId is bound to the URI and must not be null" }.let {
            url.path.encodedSegments {
                add(PercentEncoding.Path.encode("runBatch"))
                // The caller's value goes through the label encoder, while the fixed word above
                // uses the path encoder.
                add(PercentEncoding.SmithyLabel.encode(it))
            }
        }
        return builder
    }
}
