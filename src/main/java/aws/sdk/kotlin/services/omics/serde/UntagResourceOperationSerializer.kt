/*
 * Builds the HTTP DELETE request for untagging a resource: the path is "tags" followed by the
 * label-encoded resource ARN, and each tag key goes into the query string. No body or headers are
 * set here.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The ARN is required before any path is written, so a null ARN fails with
            // IllegalArgumentException instead of producing a request with a missing path segment.
            require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
            // A null tagKeys adds no parameter, and a list of two keys yields tagKeys twice, once
            // per key.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.tagKeys?.let { inputVal ->
                    addAll("tagKeys", inputVal)
                }
            }
            }
        return builder
    }
}
