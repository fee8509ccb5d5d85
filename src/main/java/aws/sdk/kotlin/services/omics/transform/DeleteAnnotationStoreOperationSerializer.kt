/*
 * Builds the HTTP DELETE request that removes an annotation store, putting the store name in the
 * path and the force flag in the query string.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteAnnotationStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAnnotationStoreOperationSerializer : HttpSerialize<DeleteAnnotationStoreRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAnnotationStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The name goes through encodeLabel before it is placed as one path segment.
            path = "/annotationStore/${input.name.toString().encodeLabel()}"

            parameters {
                // The query parameter is sent only as force=true; when force is false it is left
                // out entirely rather than sent as force=false.
                if (input.force) {
                    append("force", input.force.toString())
                }
            }
        }

        return builder
    }
}
