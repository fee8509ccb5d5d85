/*
 * Builds the GET request for the GetShare operation, with the share ID placed in the URL path
 * after a literal "share" segment. Nothing here sets a body, headers or query parameters.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.GetShareRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetShareOperationSerializer : HttpSerializer.NonStreaming<GetShareRequest> {
    override fun serialize(context: ExecutionContext, input: GetShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // shareId is required because it forms a path segment. A null value throws before any
            // segment is added.
            if (input.shareId == null) throw IllegalArgumentException("shareId is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.Path.encode("share"))
                // The literal segment uses path encoding, while the caller-supplied ID uses the
                // label encoding rule.
                add(PercentEncoding.SmithyLabel.encode(input.shareId))
            }
        }
        return builder
    }
}
