/*
 * Builds the HTTP request that cancels an annotation import job: a DELETE with no body whose path
 * has three segments, two fixed and the last taken from the request's jobId. For jobId "abc" the
 * result is DELETE /import/annotation/abc.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CancelAnnotationImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CancelAnnotationImportJobOperationSerializer : HttpSerializer.NonStreaming<CancelAnnotationImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: CancelAnnotationImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // A null jobId fails here with IllegalArgumentException before any path is set.
        require(input.jobId != null) { "jobId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("import"))
            add(PercentEncoding.Path.encode("annotation"))
            add(PercentEncoding.SmithyLabel.encode(input.jobId))
        }
        return builder
    }
}
