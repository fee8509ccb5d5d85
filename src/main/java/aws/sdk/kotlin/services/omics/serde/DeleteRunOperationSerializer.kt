/*
 * Creates the DeleteRun HTTP request as a DELETE on a path of the fixed segment run plus the run
 * id; nothing else is added to the request here.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for DeleteRun operation.
 */
public class DeleteRunOperationSerializer : HttpSerializer.NonStreaming<DeleteRunRequest> {
    override public fun serialize(context: ExecutionContext, input: DeleteRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.DELETE
        builder.url {
            // A request whose id is null is rejected with IllegalArgumentException, since the path
            // cannot be formed without it.
            val id = requireNotNull(input.id) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("run"))
                // Label encoding escapes reserved characters in the id, so an id of 42 yields the
                // segments run and 42.
                add(PercentEncoding.SmithyLabel.encode(id))
            }
        }

        return builder
    }
}
