/*
 * Builds the POST request for batch-deleting read sets, with path
 * /sequencestore/{sequenceStoreId}/readset/batch/delete and a JSON body holding the ids list.
 * serialize assembles the method, URL and headers, and takes the body bytes from
 * serializeBatchDeleteReadSetOperationBody.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.BatchDeleteReadSetRequest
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
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class BatchDeleteReadSetOperationSerializer : HttpSerializer.NonStreaming<BatchDeleteReadSetRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDeleteReadSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // sequenceStoreId becomes a path segment, so a null value fails here with an
            // IllegalArgumentException carrying this message.
            requireNotNull(input.sequenceStoreId) { "sequenceStoreId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("sequencestore"))
                // The store id is encoded with the label rules, while the fixed segments around it
                // use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.sequenceStoreId))
                add(PercentEncoding.Path.encode("readset"))
                add(PercentEncoding.Path.encode("batch"))
                add(PercentEncoding.Path.encode("delete"))
            }
        }
        val payload = serializeBatchDeleteReadSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is set only when the body is non-empty, and setMissing leaves any
        // Content-Type that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }

}

internal fun serializeBatchDeleteReadSetOperationBody(context: ExecutionContext, input: BatchDeleteReadSetRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null ids omits the "ids" key, so the body is just {}, whereas an empty list
            // produces "ids": [].
            input.ids?.let {
                listField(IDS_DESCRIPTOR) {
                    for (el0 in it) {
                        serializeString(el0)
                    }
                }
            }
        }
        .endStruct()

    // Returns the finished JSON text as bytes for HttpBody.fromBytes.
    return serializer.toByteArray()
}
