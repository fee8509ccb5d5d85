/*
 * Turns a ListRunsInBatchRequest into an HTTP GET request. The batch id goes in the path, and the
 * optional filter and paging fields go in the query string. serialize fills a new
 * HttpRequestBuilder in one pass: first the method, then the path segments, then the query
 * parameters. It returns the builder without reading the context.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListRunsInBatchRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListRunsInBatchOperationSerializer : HttpSerializer.NonStreaming<ListRunsInBatchRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListRunsInBatchRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // The batch id is a path segment, so a null value fails here with an
            // IllegalArgumentException before any of the path is built.
            requireNotNull(input.batchId) { "batchId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("runBatch"))
                // The fixed segments use path encoding and the caller-supplied batch id uses label
                // encoding, giving a path shaped like runBatch/<batchId>/run.
                add(PercentEncoding.SmithyLabel.encode(input.batchId))
                add(PercentEncoding.Path.encode("run"))
            }
            // Each parameter is added only when its field is non-null, so unset fields are left
            // out of the query string entirely.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxItems != null) {
                    add("maxItems", input.maxItems.toString())
                }
                if (input.runId != null) {
                    add("runId", input.runId)
                }
                if (input.runSettingId != null) {
                    add("runSettingId", input.runSettingId)
                }
                if (input.startingToken != null) {
                    add("startingToken", input.startingToken)
                }
                if (input.submissionStatus != null) {
                    // The enum is sent as its value string rather than its Kotlin name.
                    add("submissionStatus", input.submissionStatus.value)
                }
            }
        }
        return builder
    }
}
