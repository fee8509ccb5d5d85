/*
 * Builds the HTTP DELETE request for aborting a multipart read set upload from the request's two
 * identifiers. Only the method and path are set, so no body, query or extra headers are sent.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.AbortMultipartReadSetUploadRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AbortMultipartReadSetUploadOperationSerializer : HttpSerialize<AbortMultipartReadSetUploadRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AbortMultipartReadSetUploadRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both identifiers are encoded as path labels so that their characters cannot add or
            // break path segments.
            val pathSegments = listOf(
                "sequencestore",
                "${input.sequenceStoreId}".encodeLabel(),
                "upload",
                "${input.uploadId}".encodeLabel(),
                "abort",
            )
            // For sequenceStoreId "s1" and uploadId "u2", the path becomes
            // "/sequencestore/s1/upload/u2/abort".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
