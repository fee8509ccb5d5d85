package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateMultipartReadSetUploadRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateMultipartReadSetUploadOperationSerializer : HttpSerializer.NonStreaming<CreateMultipartReadSetUploadRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMultipartReadSetUploadRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            requireNotNull(input.sequenceStoreId) { "sequenceStoreId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("sequencestore"))
                add(PercentEncoding.SmithyLabel.encode(input.sequenceStoreId))
                add(PercentEncoding.Path.encode("upload"))
            }
        }
        val payload = serializeCreateMultipartReadSetUploadOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
