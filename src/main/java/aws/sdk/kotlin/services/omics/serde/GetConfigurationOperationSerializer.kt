/*
 * Builds the HTTP request for GetConfiguration as a GET whose path is the literal segment
 * configuration followed by the request's name, with no body or query set.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.GetConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null name fails here with an IllegalArgumentException before any path segment is
            // added.
            require(input.name != null) { "name is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("configuration"))
                // The name is encoded as one label segment, so name myConfig gives the path
                // /configuration/myConfig.
                add(PercentEncoding.SmithyLabel.encode(input.name))
            }
        }
        return builder
    }
}
