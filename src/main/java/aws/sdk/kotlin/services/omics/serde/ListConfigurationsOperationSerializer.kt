/*
 * Builds the GET request for ListConfigurations on path /configuration, adding maxResults and
 * startingToken as query parameters only when they are set.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/configuration"
        // maxResults is sent as its decimal string, so 10 becomes "10"; startingToken is passed as
        // given and encoded with the SmithyLabel scheme.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
        input.maxResults?.let{ add("maxResults", it.toString()) }
        input.startingToken?.let{ add("startingToken", it) }
        }
        return builder
    }
}
