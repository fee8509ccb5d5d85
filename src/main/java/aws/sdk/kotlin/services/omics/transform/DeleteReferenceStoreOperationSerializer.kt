/*
 * Turns a DeleteReferenceStoreRequest into an HTTP DELETE request builder whose path names the
 * store by its id. The serialize method sets only the method and the URL path, then returns the
 * builder without a body or headers.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteReferenceStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for DeleteReferenceStore HTTP request.
 */
public class DeleteReferenceStoreOperationSerializer: HttpSerialize<DeleteReferenceStoreRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteReferenceStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.DELETE
        builder.url {
            // The path is built by joining the segments with slashes behind a leading slash, so an
            // id of abc gives /referencestore/abc.
            path = {
                val segments = mutableListOf<String>()
                run {
                    segments.add("referencestore")
                    // The id is label-encoded so that reserved characters in it stay inside this
                    // one path segment.
                    segments.add(input.id.toString().encodeLabel())
                }
                segments.joinToString("/", prefix = "/")
            }()
		}
		return builder
	}
}
