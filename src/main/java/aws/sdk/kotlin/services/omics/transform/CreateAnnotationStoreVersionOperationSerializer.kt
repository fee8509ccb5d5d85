/*
 * Builds the HTTP request for CreateAnnotationStoreVersion: a POST whose path embeds the store
 * name and whose body is the bytes returned by serializeCreateAnnotationStoreVersionOperationBody.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.CreateAnnotationStoreVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAnnotationStoreVersionOperationSerializer : HttpSerialize<CreateAnnotationStoreVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateAnnotationStoreVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Joins the segments with a leading slash and no trailing one, giving
            // /annotationStore/<name>/version. encodeLabel escapes the name for use as a single
            // path segment.
            path = listOf(
                    "annotationStore",
                    "${input.name}".encodeLabel(),
                    "version",
                )
                    .joinToString(prefix="/", separator="/", postfix="")
        }
        
        val payload = serializeCreateAnnotationStoreVersionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds application/json
            // only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
