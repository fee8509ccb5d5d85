package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateAnnotationStoreRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateAnnotationStoreOperationSerializer : HttpSerializer.NonStreaming<UpdateAnnotationStoreRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAnnotationStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // name is the path label, so it must be non-null before the URL is built.
            require(input.name != null) { "name is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("annotationStore"))
                val nameLabel = PercentEncoding.SmithyLabel.encode(input.name)
                add(nameLabel)
            }
            }
        // The body is always set; even with no description it holds an empty JSON object, so
        // Content-Type is sent.
        val payload = serializeUpdateAnnotationStoreOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
            // setMissing keeps any Content-Type already set on the builder.
            if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/json")
            }
        return builder
    }
}
