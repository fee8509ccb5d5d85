/*
 * Builds the HTTP GET request that fetches one task of one run. serialize starts from a fresh
 * HttpRequestBuilder, sets the method, and builds the URL path from the request's id and taskId.
 * Both values are escaped with encodeLabel.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetRunTaskRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRunTaskOperationSerializer : HttpSerialize<GetRunTaskRequest> {
    @Suppress("NAME_SHADOWING")
    override suspend fun serialize(context: ExecutionContext, input: GetRunTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path is built by a lambda that runs at once. It joins the segments with "/" and
            // adds a leading "/", so id "123" and taskId "456" give "/run/123/task/456".
            path = {
                val segments: MutableList<String> = mutableListOf()
                segments.add("run")
                segments.add(input.id.toString().encodeLabel())
                segments.add("task")
                segments.add(input.taskId.toString().encodeLabel())
                segments.joinToString(separator = "/", prefix = "/")
            }()
        }
        return builder
    }
}
