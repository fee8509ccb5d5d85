/*
 * Builds the HTTP POST request that updates an annotation store. The store name becomes a
 * label-encoded path segment after "annotationStore", and the request body is a JSON object
 * produced by serializeUpdateAnnotationStoreOperationBody. Only the description field is written
 * into that body.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateAnnotationStoreRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateAnnotationStoreOperationSerializer : HttpSerializer.NonStreaming<UpdateAnnotationStoreRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAnnotationStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The name is checked before the path is built, so a null name throws
            // IllegalArgumentException instead of producing a request with a missing path segment.
            require(input.name != null) { "name is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("annotationStore"))
                add(PercentEncoding.SmithyLabel.encode(input.name))
            }
            }
        // The body is always serialized, even when description is null.
        val payload = serializeUpdateAnnotationStoreOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
            // Content-Type is set to application/json only when the body is non-empty, and
            // setMissing leaves any Content-Type that is already present unchanged.
            if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/json")
            }
        return builder
    }
}

internal fun serializeUpdateAnnotationStoreOperationBody(context: ExecutionContext, input: UpdateAnnotationStoreRequest): ByteArray {
    val serializer = JsonSerializer()

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DESCRIPTION_DESCRIPTOR)

    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null description is left out entirely rather than written as JSON null, which leaves
        // an object with no fields.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
