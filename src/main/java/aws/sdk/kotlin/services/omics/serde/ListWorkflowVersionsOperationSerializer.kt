/*
 * Builds the GET request that lists a workflow's versions: the workflow id goes into the path and
 * the optional filters go into the query string. No body is set. The path is built from three
 * segments in a fixed order, so a workflowId of "abc" gives /workflow/abc/version.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListWorkflowVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListWorkflowVersionsOperationSerializer : HttpSerializer.NonStreaming<ListWorkflowVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListWorkflowVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null workflowId throws IllegalArgumentException before any URL parts are set.
            requireNotNull(input.workflowId) { "workflowId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("workflow"))
                // Only the id is encoded with the SmithyLabel rules; the fixed segments use Path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.workflowId))
                add(PercentEncoding.Path.encode("version"))
            }
            // Each parameter is added only when it is non-null, and type is sent as its string
            // value.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { value -> add("maxResults", value.toString()) }
                input.startingToken?.let { value -> add("startingToken", value) }
                input.type?.let { value -> add("type", value.value) }
                input.workflowOwnerId?.let { value -> add("workflowOwnerId", value) }
            }
        }
        return builder
    }
}
