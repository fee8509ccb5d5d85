/*
 * Builds the cancel-run request: a POST with no body whose path places the run id between two
 * fixed segments, so id "r1" yields POST /run/r1/cancel.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CancelRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CancelRunOperationSerializer : HttpSerializer.NonStreaming<CancelRunRequest> {
    override fun serialize(context: ExecutionContext, input: CancelRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null id throws IllegalArgumentException before the path is written.
        require(input.id != null) { "id is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("run"))
            // The id uses label encoding, unlike the fixed segments on either side of it.
            add(PercentEncoding.SmithyLabel.encode(input.id))
            add(PercentEncoding.Path.encode("cancel"))
        }
        return builder
    }
}
