/*
 * Builds the HTTP request for DeleteShare as a DELETE with no body, with the share's id in the URL
 * path.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteShareRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteShareOperationSerializer : HttpSerialize<DeleteShareRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The id is label-encoded so reserved characters cannot split the path segment;
            // shareId "abc" yields "/share/abc".
            path = listOf("share", input.shareId.toString().encodeLabel()).joinToString(prefix = "/", separator = "/")
        }
        return builder
    }
}
