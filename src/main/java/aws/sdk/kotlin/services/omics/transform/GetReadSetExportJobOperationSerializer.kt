/*
 * Builds the HTTP GET request that fetches one read set export job, with the sequence store ID and
 * the job ID placed into the URL path.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetReadSetExportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetReadSetExportJobOperationSerializer : HttpSerialize<GetReadSetExportJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetReadSetExportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.GET
            builder.url {
                // Each ID is turned into a string and encoded as a path label before it goes into
                // the template. For example, store "s1" and job "j2" give
                // "/sequencestore/s1/exportjob/j2".
                path = "/sequencestore/${input.sequenceStoreId.toString().encodeLabel()}/exportjob/${input.id.toString().encodeLabel()}"
                
            }
        return builder
    }
}
