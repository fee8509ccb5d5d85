/*
 * Builds the HTTP request for GetAnnotationImportJob as a GET with no body, carrying the job id
 * only in the URL path.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetAnnotationImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAnnotationImportJobOperationSerializer : HttpSerialize<GetAnnotationImportJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetAnnotationImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id is label-encoded so that it stays a single path segment. For example, job id
            // "123" gives /import/annotation/123.
            path = "/import/annotation/${input.jobId.toString().encodeLabel()}"
        }
        return builder
    }
}
