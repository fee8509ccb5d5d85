/*
 * Builds the HTTP GET request that fetches one annotation import job, whose only input is the job
 * id placed in the URL path.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.GetAnnotationImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetAnnotationImportJobOperationSerializer : HttpSerializer.NonStreaming<GetAnnotationImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: GetAnnotationImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null jobId fails here with IllegalArgumentException before any path is built, and
            // the check lets jobId be used as non-null below.
            require(input.jobId != null) { "jobId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("import"))
                add(PercentEncoding.Path.encode("annotation"))
                // Fixed segments use path encoding and the id uses label encoding, so jobId abc
                // yields the path /import/annotation/abc.
                add(PercentEncoding.SmithyLabel.encode(input.jobId))
            }
        }
        return builder
    }
}
