/*
 * Builds the HTTP request for updating a variant store: a POST whose path is the fixed segment
 * "variantStore" followed by the store's name, with a JSON body that can carry only a description.
 * The serializer sets the method and URL, then calls the body function below and attaches its
 * bytes. It adds a JSON content type only when no such header is already present.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateVariantStoreRequest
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

class UpdateVariantStoreOperationSerializer : HttpSerializer.NonStreaming<UpdateVariantStoreRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateVariantStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The name fills a path segment, so a null name throws IllegalArgumentException here
            // and no request is built.
            require(input.name != null) { "name is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("variantStore"))
                // Label encoding percent-encodes the name, so reserved characters in it cannot
                // split or alter the path.
                add(PercentEncoding.SmithyLabel.encode(input.name))
            }
        }
        // The body is built from the whole input, although only the description is ever written
        // into it.
        val payload = serializeUpdateVariantStoreOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // With no description the serializer still writes an empty JSON object, so the body is not
        // empty and the content type is set in that case too.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * A new serializer and new descriptors are created on every call, so nothing is shared between
 * requests.
 */
internal fun serializeUpdateVariantStoreOperationBody(context: ExecutionContext, input: UpdateVariantStoreRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null description is left out of the object instead of being written as null; for
        // example, description "x" gives {"description":"x"}.
        input.description?.also { field(DESCRIPTION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
