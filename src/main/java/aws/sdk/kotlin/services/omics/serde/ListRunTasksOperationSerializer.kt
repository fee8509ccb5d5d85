/*
 * Builds the HTTP request for ListRunTasks: a GET to the path run/{id}/task, with the optional
 * paging and filter values sent as query parameters.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListRunTasksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListRunTasksOperationSerializer : HttpSerializer.NonStreaming<ListRunTasksRequest> {
    override fun serialize(context: ExecutionContext, input: ListRunTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
    
        builder.method = HttpMethod.GET
        
        // A null id throws IllegalArgumentException before any path is built, since the id is a
        // path segment.
        require(input.id != null) { "id is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("run"))
            add(PercentEncoding.SmithyLabel.encode(input.id))
            add(PercentEncoding.Path.encode("task"))
        }
        // Each parameter is added only when set. For id abc, maxResults 10 and no other values,
        // the request is GET /run/abc/task?maxResults=10.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) {
                add("maxResults", input.maxResults.toString())
            }
            if (input.startingToken != null) {
                add("startingToken", input.startingToken)
            }
            if (input.status != null) {
                add("status", input.status.value)
            }
        }
        return builder
    }
}
