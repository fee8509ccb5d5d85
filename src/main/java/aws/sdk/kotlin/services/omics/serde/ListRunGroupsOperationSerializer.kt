/*
 * Turns a run-group listing request into a GET on the fixed path /runGroup, with paging and the
 * name filter carried as query parameters.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListRunGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListRunGroupsOperationSerializer : HttpSerializer.NonStreaming<ListRunGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRunGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // always set HTTP method
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/runGroup"

            // Values are supplied unencoded and are encoded with the SmithyLabel rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Only non-null inputs become parameters, so a request that sets just maxResults
                // 10 yields /runGroup?maxResults=10.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.name?.let { add("name", it) }
                input.startingToken?.let { add("startingToken", it) }
            }
        }
        return builder
    }
}
