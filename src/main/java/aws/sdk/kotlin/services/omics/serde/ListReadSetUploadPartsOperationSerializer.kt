/*
 * Builds the HTTP POST request for listing the parts of one read-set upload. The two upload
 * identifiers go into the URL path, the optional paging values become query parameters, and the
 * filter and part source become a JSON body. The serializer class gets that body by calling
 * serializeListReadSetUploadPartsOperationBody, wraps the bytes as the request body and then adds
 * a JSON content type.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListReadSetUploadPartsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListReadSetUploadPartsOperationSerializer : HttpSerializer.NonStreaming<ListReadSetUploadPartsRequest> {
    override fun serialize(context: ExecutionContext, input: ListReadSetUploadPartsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both identifiers are checked before any URL work, so a null one throws
        // IllegalArgumentException and no builder is returned.
        require(input.sequenceStoreId != null) { "sequenceStoreId is bound to the URI and must not be null" }
        require(input.uploadId != null) { "uploadId is bound to the URI and must not be null" }
        // For sequenceStoreId "s1" and uploadId "u1" the path becomes
        // /sequencestore/s1/upload/u1/parts. The IDs use SmithyLabel encoding, while the fixed
        // words use Path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("sequencestore"))
            add(PercentEncoding.SmithyLabel.encode(input.sequenceStoreId))
            add(PercentEncoding.Path.encode("upload"))
            add(PercentEncoding.SmithyLabel.encode(input.uploadId))
            add(PercentEncoding.Path.encode("parts"))
        }
        // Each parameter is added only when it is non-null. A maxResults of 50 becomes the text
        // "50", so with no token the query is just maxResults=50.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        val payload = serializeListReadSetUploadPartsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}

internal fun serializeListReadSetUploadPartsOperationBody(context: ExecutionContext, input: ListReadSetUploadPartsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. Their JsonSerialName values are the exact JSON
    // keys the service sees.
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val PARTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("partSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(PARTSOURCE_DESCRIPTOR)
    }
    // Null fields are skipped, so a request with neither filter nor partSource still produces an
    // empty JSON object.
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    if (input.filter != null) {
        // The nested filter object is written by serializeReadSetUploadPartListFilterDocument.
        struct.field(FILTER_DESCRIPTOR, input.filter, ::serializeReadSetUploadPartListFilterDocument)
    }
    if (input.partSource != null) {
        // Only the enum's value string is written, not the Kotlin enum name.
        struct.field(PARTSOURCE_DESCRIPTOR, input.partSource.value)
    }
    struct.endStruct()
    return serializer.toByteArray()
}
