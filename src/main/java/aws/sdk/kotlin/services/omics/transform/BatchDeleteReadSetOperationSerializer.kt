/*
 * Builds the HTTP request for the batch read-set delete operation. The request is a POST to a path
 * that embeds the sequence store id, and its body is the JSON produced by
 * serializeBatchDeleteReadSetOperationBody.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.BatchDeleteReadSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchDeleteReadSetOperationSerializer : HttpSerialize<BatchDeleteReadSetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchDeleteReadSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The id is label-encoded before it is placed between the fixed "sequencestore" and
            // "readset/batch/delete" path segments.
            path = "/sequencestore/${input.sequenceStoreId.toString().encodeLabel()}/readset/batch/delete"
        }
        builder.body = ByteArrayContent(serializeBatchDeleteReadSetOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that was already set untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
