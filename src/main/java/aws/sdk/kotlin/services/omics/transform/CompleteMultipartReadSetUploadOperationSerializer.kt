/*
 * Builds the HTTP request for CompleteMultipartReadSetUpload as a POST to a path that holds the
 * store and upload ids. The JSON body is produced by
 * serializeCompleteMultipartReadSetUploadOperationBody.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.CompleteMultipartReadSetUploadRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serialize CompleteMultipartReadSetUpload operation and create HttpRequestBuilder
 */
public class CompleteMultipartReadSetUploadOperationSerializer : HttpSerialize<CompleteMultipartReadSetUploadRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CompleteMultipartReadSetUploadRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // encodeLabel escapes each id so that characters such as slashes stay inside a single
            // path segment.
            path = "/sequencestore/${input.sequenceStoreId.toString().encodeLabel()}/upload/${input.uploadId.toString().encodeLabel()}/complete"
        }
        val payload = serializeCompleteMultipartReadSetUploadOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set and only adds application/json
            // when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
