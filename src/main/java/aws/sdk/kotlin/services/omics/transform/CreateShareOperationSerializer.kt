package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.CreateShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateShareOperationSerializer : HttpSerialize<CreateShareRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Fixed POST to /share, with no path labels or query parameters.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/share"
        }
        // The body is always a JSON object, even "{}" when every field is null.
        val payload = serializeCreateShareOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the request.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
