/*
 * Builds the HTTP request for the variant import start call: a POST to /import/variant whose body
 * is the byte array returned by serializeStartVariantImportJobOperationBody, with a JSON content
 * type.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.StartVariantImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartVariantImportJobOperationSerializer : HttpSerialize<StartVariantImportJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartVariantImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/import/variant"
        }
        val payload = serializeStartVariantImportJobOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds application/json only when no Content-Type header is already present, so
        // any header set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
