/*
 * Builds the HTTP GET request that fetches one read set import job, putting the sequence store id
 * and job id, each passed through encodeLabel, into fixed URL path segments; no body or query
 * parameters are set.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetReadSetImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetReadSetImportJobOperationSerializer : HttpSerialize<GetReadSetImportJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetReadSetImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The segments are joined with a leading slash, so store id "s1" and job id "j2" give
            // /sequencestore/s1/importjob/j2.
            path = listOf(
                "sequencestore",
                "${input.sequenceStoreId.toString().encodeLabel()}",
                "importjob",
                "${input.id.toString().encodeLabel()}",
            ).joinToString(prefix = "/", separator = "/")
        }
        return builder
    }
}
