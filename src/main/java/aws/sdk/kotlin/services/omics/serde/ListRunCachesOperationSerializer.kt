/*
 * Turns a run-cache listing request into a GET on the fixed path /runCache, with the paging inputs
 * carried as query parameters.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListRunCachesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListRunCachesOperationSerializer : HttpSerializer.NonStreaming<ListRunCachesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRunCachesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // always set HTTP method
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/runCache"

            // Values are supplied unencoded and are encoded with the SmithyLabel rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each parameter is added only when it is non-null, so an empty request yields a
                // bare /runCache, and a maxResults of 50 is sent as the text 50.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.startingToken?.let { add("startingToken", it) }
            }
        }
        return builder
    }
}
