package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.UpdateVariantStoreRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateVariantStoreOperationSerializer : HttpSerialize<UpdateVariantStoreRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateVariantStoreRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The name goes through encodeLabel as one path segment, e.g. "/variantStore/<name>",
            // so a name can't add extra segments.
            val segments = listOf("variantStore", "${input.name}".encodeLabel())
            path = segments.joinToString(prefix = "/", separator = "/")
        }
        val payload = serializeUpdateVariantStoreOperationBody(context, input)
        body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type that is already set on the request.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
    }
}
