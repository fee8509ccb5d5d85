/*
 * Builds the HTTP request that deletes a sequence store: a DELETE whose path is the literal
 * segment sequencestore followed by the store id, with no body or query set.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteSequenceStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteSequenceStoreOperationSerializer : HttpSerializer.NonStreaming<DeleteSequenceStoreRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSequenceStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null id throws IllegalArgumentException here, before any path segment is added.
            require(input.id != null) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("sequencestore"))
                // For id "abc" the path becomes /sequencestore/abc.
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        return builder
    }
}
