/*
 * Builds the request for listing run groups: a GET to /runGroup with no body. Each of the three
 * optional request fields becomes a query parameter only when it is set.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ListRunGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRunGroupsOperationSerializer : HttpSerialize<ListRunGroupsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListRunGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path = "/runGroup"
            parameters {
                // A null field adds no parameter at all. For example, maxResults = 50 with name
                // and startingToken unset gives the query maxResults=50 alone.
                input.maxResults?.let {append("maxResults", it.toString())}

                input.name?.let {append("name", it)}

                input.startingToken?.let {append("startingToken", it)}


            }

        }
        return builder
    }
}
