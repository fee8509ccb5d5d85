/*
 * Builds the HTTP request that fetches one share. It is a GET with no body, and its path is
 * /share/ followed by the shareId, passed through encodeLabel.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetShareRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetShareOperationSerializer : HttpSerialize<GetShareRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // (BINDING) GetShareRequest.shareId
        builder.method = HttpMethod.GET
        builder.url {
            // update path segments
            val segments = listOf("share", "${input.shareId}".encodeLabel())
            // For a shareId of abc the path is /share/abc. A null shareId is interpolated as the
            // text null rather than rejected.
            path = segments.joinToString("/", prefix = "/")
        }

        return builder
    }
}
