/*
 * Builds the HTTP request that deletes a variant store. The method is DELETE, and the path is the
 * fixed variantStore segment followed by the store name, with an optional force flag added to the
 * query.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteVariantStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteVariantStoreOperationSerializer : HttpSerializer.NonStreaming<DeleteVariantStoreRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteVariantStoreRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("variantStore"))
                // requireNotNull throws IllegalArgumentException with this message when name is
                // null, so no request is built. The name is label-encoded so it stays a single
                // path segment.
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.name) { "name is bound to the URI and must not be null"}))
            }

            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // force is added only when it is set, as its Boolean text; for example, true gives
                // force=true. When it is null the query has no parameters at all.
                input.force?.let { add("force", it.toString()) }
            }
        }
    }
}
