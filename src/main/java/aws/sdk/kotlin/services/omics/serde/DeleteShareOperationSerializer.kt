/*
 * Builds the HTTP request that deletes a share: a DELETE to the literal segment share followed by
 * the share id, with no body or query set.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteShareRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteShareOperationSerializer : HttpSerializer.NonStreaming<DeleteShareRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null shareId throws IllegalArgumentException before the path is built, while
            // shareId "s1" gives /share/s1.
            require(input.shareId != null) { "shareId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("share"))
                add(PercentEncoding.SmithyLabel.encode(input.shareId))
            }
        }
        return builder
    }
}
