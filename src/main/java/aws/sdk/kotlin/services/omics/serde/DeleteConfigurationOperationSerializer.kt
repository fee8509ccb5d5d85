/*
 * Builds the HTTP request for deleting a configuration: a DELETE with no body, whose path is the
 * literal segment configuration followed by the encoded name.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        val url = builder.url
        // A null name throws IllegalArgumentException before the path is touched, so every request
        // built here carries a name.
        requireNotNull(input.name) { "name is bound to the URI and must not be null" }.let {
            url.path.encodedSegments {
                add(PercentEncoding.Path.encode("configuration"))
                // For the name "cfg1" the path becomes /configuration/cfg1.
                add(PercentEncoding.SmithyLabel.encode(it))
            }
        }
        return builder
    }
}
