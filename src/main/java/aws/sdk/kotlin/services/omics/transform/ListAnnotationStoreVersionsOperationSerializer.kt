/*
 * Builds the POST request that lists an annotation store's versions: the store name becomes a path
 * segment, optional paging values become query parameters, and a JSON body produced by a separate
 * serializer is attached.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ListAnnotationStoreVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAnnotationStoreVersionsOperationSerializer : HttpSerialize<ListAnnotationStoreVersionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAnnotationStoreVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // For name "abc" the path is "/annotationStore/abc/versions"; encodeLabel escapes
            // characters that would otherwise split or break that segment.
            path = listOf("annotationStore", "${input.name.toString().encodeLabel()}", "versions").joinToString(prefix = "/", separator = "/")
            parameters {
            // A null value appends nothing, so the parameter is left out of the query string.
            input.maxResults?.also { append("maxResults", "$it") }
            input.nextToken?.also { append("nextToken", "$it") }
            }
        }
        val body = serializeListAnnotationStoreVersionsOperationBody(context, input)
        builder.body = ByteArrayContent(body)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
