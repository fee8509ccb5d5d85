/*
 * Builds the request that deletes a workflow. The method is DELETE and the path is the fixed
 * workflow segment followed by the workflow id; no query parameters are set.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteWorkflowRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteWorkflowOperationSerializer : HttpSerializer.NonStreaming<DeleteWorkflowRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteWorkflowRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("workflow"))
                // A null id fails with IllegalArgumentException carrying this message before
                // anything is sent. The id is label-encoded so it remains one path segment.
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.id) { "id is bound to the URI and must not be null"}))
            }

        }
    }
}
