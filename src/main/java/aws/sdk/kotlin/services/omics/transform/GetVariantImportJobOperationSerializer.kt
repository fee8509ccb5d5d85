/*
 * Turns a GetVariantImportJobRequest into a body-less HTTP GET request whose path names the job,
 * so jobId is the only input field used.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetVariantImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetVariantImportJobOperationSerializer : HttpSerialize<GetVariantImportJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetVariantImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id is label-encoded before it replaces the placeholder, so its characters are
            // escaped rather than read as path syntax.
            path = "/import/variant/{jobId}".replace("{jobId}", input.jobId.toString().encodeLabel())
        }
        return builder
    }
}
