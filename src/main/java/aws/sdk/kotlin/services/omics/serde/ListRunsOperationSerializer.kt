/*
 * Turns a ListRunsRequest into an HTTP GET on the fixed path /run, with every filter and paging
 * field sent as an optional query parameter. serialize sets the method, then the path, then the
 * query, and returns the builder without reading the context.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListRunsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListRunsOperationSerializer : HttpSerializer.NonStreaming<ListRunsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListRunsRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/run"
            // Null fields are left out of the query. maxResults is sent as its decimal string, so
            // 50 becomes "50", and status is sent as its enum value string.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.batchId != null) {
                    add("batchId", input.batchId)
                }
                if (input.maxResults != null) {
                    add("maxResults", input.maxResults.toString())
                }
                if (input.name != null) {
                    add("name", input.name)
                }
                if (input.runGroupId != null) {
                    add("runGroupId", input.runGroupId)
                }
                if (input.startingToken != null) {
                    add("startingToken", input.startingToken)
                }
                if (input.status != null) {
                    add("status", input.status.value)
                }
            }
        }
        return builder
    }
}
