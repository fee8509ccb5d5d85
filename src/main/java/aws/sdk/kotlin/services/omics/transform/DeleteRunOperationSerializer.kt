/*
 * Builds the HTTP request for DeleteRun: a DELETE with no body, whose path is the run id under
 * /run.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRunOperationSerializer : HttpSerialize<DeleteRunRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteRunRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                // The id is label-encoded so reserved characters cannot split the path segment;
                // for example, id 1234 gives "/run/1234".
                path = listOf("run", input.id.toString().encodeLabel()).joinToString(prefix = "/", separator = "/")
            }
        }
    }
}
