/*
 * Builds the HTTP request for DeleteRunGroup: a DELETE whose path is the fixed segment runGroup
 * followed by the run group id, with no query string, headers or body set here.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteRunGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for DeleteRunGroup operation.
 */
public class DeleteRunGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteRunGroupRequest> {
    override public fun serialize(context: ExecutionContext, input: DeleteRunGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.DELETE
        builder.url {
            // A null id fails fast with IllegalArgumentException from requireNotNull before any
            // path segment is added.
            val id = requireNotNull(input.id) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("runGroup"))
                // The id is encoded with label rules, so reserved characters are escaped rather
                // than read as path structure; for id 1234 the segments are runGroup and 1234.
                add(PercentEncoding.SmithyLabel.encode(id))
            }
        }

        return builder
    }
}
