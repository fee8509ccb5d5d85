/*
 * Builds the HTTP request for ListReadSetUploadParts as a POST. The path is taken from the
 * sequence store and upload IDs, and the paging options become query parameters. The body comes
 * from serializeListReadSetUploadPartsOperationBody, with a JSON Content-Type added for a
 * non-empty body.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ListReadSetUploadPartsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for ListReadSetUploadParts whose payload is bound to the HTTP message body
 */
internal class ListReadSetUploadPartsOperationSerializer: HttpSerialize<ListReadSetUploadPartsRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: ListReadSetUploadPartsRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both IDs pass through encodeLabel so each is inserted as a single path segment.
            path = "/sequencestore/${input.sequenceStoreId.toString().encodeLabel()}/upload/${input.uploadId.toString().encodeLabel()}/parts"

            parameters {
                // Each parameter is appended only when it is set, for example maxResults = 50 and
                // no token gives only maxResults=50.
                if (input.maxResults != null) append("maxResults", input.maxResults.toString())
                input.nextToken?.let { append("nextToken", it) }
            }
        }
        val payload = serializeListReadSetUploadPartsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type that is already present on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
