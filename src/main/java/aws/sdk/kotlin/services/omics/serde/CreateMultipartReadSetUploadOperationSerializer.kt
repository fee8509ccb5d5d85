/*
 * Builds the HTTP request for creating a multipart read set upload: a POST whose path carries the
 * sequence store ID and whose JSON body carries the remaining request fields. serialize sets the
 * method and URL, then calls the body helper, wraps its bytes as the body and adds a JSON content
 * type. The helper writes only non-null fields, in the order its field calls run.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateMultipartReadSetUploadRequest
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

internal class CreateMultipartReadSetUploadOperationSerializer : HttpSerializer.NonStreaming<CreateMultipartReadSetUploadRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMultipartReadSetUploadRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The ID is part of the path, so a null ID fails here with IllegalArgumentException
            // before any request is built.
            requireNotNull(input.sequenceStoreId) { "sequenceStoreId is bound to the URI and must not be null" }
            // Segments are added already encoded, with the fixed words path-encoded and the ID
            // label-encoded; for ID "abc" the path is /sequencestore/abc/upload.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("sequencestore"))
                add(PercentEncoding.SmithyLabel.encode(input.sequenceStoreId))
                add(PercentEncoding.Path.encode("upload"))
            }
        }
        val payload = serializeCreateMultipartReadSetUploadOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added for a non-empty body, and setMissing leaves any Content-Type
        // already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeCreateMultipartReadSetUploadOperationBody(context: ExecutionContext, input: CreateMultipartReadSetUploadRequest): ByteArray {
    val serializer = JsonSerializer()
    val clientTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val generatedFromDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("generatedFrom"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val referenceArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceArn"))
    val sampleIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sampleId"))
    val sourceFileTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceFileType"))
    val subjectIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subjectId"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(clientTokenDescriptor)
        field(descriptionDescriptor)
        field(generatedFromDescriptor)
        field(nameDescriptor)
        field(referenceArnDescriptor)
        field(sampleIdDescriptor)
        field(sourceFileTypeDescriptor)
        field(subjectIdDescriptor)
        field(tagsDescriptor)
    }
    // Null fields are left out, so a request with only name set produces an object with that
    // single key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clientToken?.let { field(clientTokenDescriptor, it) }
        input.description?.let { field(descriptionDescriptor, it) }
        input.generatedFrom?.let { field(generatedFromDescriptor, it) }
        input.name?.let { field(nameDescriptor, it) }
        input.referenceArn?.let { field(referenceArnDescriptor, it) }
        input.sampleId?.let { field(sampleIdDescriptor, it) }
        // sourceFileType is written as its string value.
        input.sourceFileType?.let { field(sourceFileTypeDescriptor, it.value) }
        input.subjectId?.let { field(subjectIdDescriptor, it) }
        // Tags become a nested JSON object with one entry per map key. An empty map still writes
        // an empty object, while a null map omits the key.
        input.tags?.let { it ->
            mapField(tagsDescriptor) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
