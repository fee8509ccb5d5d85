/*
 * Builds the HTTP request for accepting a share: a POST whose URL path is made from the fixed
 * segment "share" and the request's share id. The serializer sets only the method and the path.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.AcceptShareRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AcceptShareOperationSerializer : HttpSerialize<AcceptShareRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AcceptShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            val pathSegments = listOf(
                "share",
                input.shareId.toString().encodeLabel(),
            )
            // For a share id of abc, this joins the segments into "/share/abc".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
