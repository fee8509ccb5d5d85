/*
 * Turns a DeleteWorkflowVersionRequest into an HTTP DELETE request whose path names the workflow
 * and the version. serialize sets the method, checks both labels, then writes the four path
 * segments. It adds no body, query or headers, so the returned builder carries only the method and
 * the path.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteWorkflowVersionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteWorkflowVersionOperationSerializer : HttpSerializer.NonStreaming<DeleteWorkflowVersionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteWorkflowVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Both labels are validated before any path segment is written
        require(input.workflowId != null) { "workflowId is bound to the URI and must not be null" }
        require(input.versionName != null) { "versionName is bound to the URI and must not be null" }
        // Segment order yields workflow/{workflowId}/version/{versionName}. Literal segments use
        // path encoding and labels use SmithyLabel encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("workflow"))
            add(PercentEncoding.SmithyLabel.encode(input.workflowId))
            add(PercentEncoding.Path.encode("version"))
            add(PercentEncoding.SmithyLabel.encode(input.versionName))
        }
        // If either label is null, require throws IllegalArgumentException before this point, so a
        // returned builder always has the full four-segment path.
        return builder
    }
}
