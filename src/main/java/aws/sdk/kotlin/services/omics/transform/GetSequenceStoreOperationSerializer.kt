/*
 * Builds the HTTP request that fetches one sequence store. It is a GET with no body, and its path
 * is /sequencestore/ followed by the request id. The id is run through encodeLabel so that it
 * fills exactly one path segment.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetSequenceStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSequenceStoreOperationSerializer : HttpSerialize<GetSequenceStoreRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetSequenceStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // (BINDING) GetSequenceStoreRequest.id
        builder.method = HttpMethod.GET
        builder.url {
            // update path segments
            val segments = listOf("sequencestore", "${input.id}".encodeLabel())
            // The prefix supplies the leading slash, so an id of abc gives /sequencestore/abc. A
            // null id is not rejected here: string interpolation turns it into the text null.
            path = segments.joinToString("/", prefix = "/")
        }

        return builder
    }
}
