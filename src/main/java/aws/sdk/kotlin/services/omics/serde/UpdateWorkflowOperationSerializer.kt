/*
 * Builds the HTTP request for updating a workflow: a POST to the "workflow" segment followed by
 * the workflow id. The JSON body carries up to five optional fields. The serializer fixes the
 * method and URL, then delegates the body to the function below and adds a JSON content type when
 * none is set. Field order in the body follows the order of the writes, not the order of the
 * model.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateWorkflowRequest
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

class UpdateWorkflowOperationSerializer : HttpSerializer.NonStreaming<UpdateWorkflowRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateWorkflowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The id is required even though every body field may be absent; a null id stops the
            // request with IllegalArgumentException.
            require(input.id != null) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("workflow"))
                // The id is encoded as a single label, so characters such as "/" cannot add path
                // segments.
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        val payload = serializeUpdateWorkflowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The body is at least "{}", so this branch is taken even when no field is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Writes only the fields that are non-null. An input with every field null gives an empty JSON
 * object.
 */
internal fun serializeUpdateWorkflowOperationBody(context: ExecutionContext, input: UpdateWorkflowRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val READMEMARKDOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("readmeMarkdown"))
    // This is the only numeric field, and it is written as a JSON number, not a string.
    val STORAGECAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("storageCapacity"))
    val STORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(READMEMARKDOWN_DESCRIPTOR)
        field(STORAGECAPACITY_DESCRIPTOR)
        field(STORAGETYPE_DESCRIPTOR)
    }

    // The descriptor list gives the field names and kinds; each field is written only if its value
    // is present.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.also { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
        input.readmeMarkdown?.also { field(READMEMARKDOWN_DESCRIPTOR, it) }
        input.storageCapacity?.also { field(STORAGECAPACITY_DESCRIPTOR, it) }
        // The enum is written as its wire string from value. For example, storage type value
        // "STATIC" with name "w" gives {"name":"w","storageType":"STATIC"}.
        input.storageType?.also { field(STORAGETYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
