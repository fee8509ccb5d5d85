/*
 * Builds the HTTP request for the run-group update: a POST to /runGroup/{id} with a JSON body of
 * limits and a name. serialize requires the id, uses it as a path label and calls
 * serializeUpdateRunGroupOperationBody for the body. The body function uses descriptors created
 * once at file level and shared by every call. It writes only the properties that are not null.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateRunGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateRunGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateRunGroupRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRunGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // A null id throws IllegalArgumentException here, before any path or body work is done.
        require(input.id != null) { "id is bound to the URI and must not be null" }
        // SmithyLabel encoding escapes characters such as '/' in the id, so the id stays one path
        // segment after "runGroup".
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("runGroup"))
            add(PercentEncoding.SmithyLabel.encode(input.id))
        }

        val payload = serializeUpdateRunGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The body is always at least an empty JSON object, so a Content-Type of application/json
        // is added unless one is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * The inner apply writes the fields into the struct, and the endStruct call resolves to the outer
 * JsonSerializer and closes the object before toByteArray reads the bytes.
 */
internal fun serializeUpdateRunGroupOperationBody(context: ExecutionContext, input: UpdateRunGroupRequest): ByteArray {
    return JsonSerializer().apply {
        beginStruct(OBJ_DESCRIPTOR).apply {
            // Each limit is written only when it is non-null. For example, maxCpus = 8 with
            // everything else null gives {"maxCpus":8}.
            input.maxCpus?.also { field(MAXCPUS_DESCRIPTOR, it) }
            input.maxDuration?.also { field(MAXDURATION_DESCRIPTOR, it) }
            input.maxGpus?.also { field(MAXGPUS_DESCRIPTOR, it) }
            input.maxRuns?.also { field(MAXRUNS_DESCRIPTOR, it) }
            input.name?.also { field(NAME_DESCRIPTOR, it) }
        }
        endStruct()
    }.toByteArray()
}

/**
 * These descriptors are created once and used by every call; each one pairs a JSON key with its
 * serial kind.
 */
private val MAXCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxCpus"))
private val MAXDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxDuration"))
private val MAXGPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxGpus"))
private val MAXRUNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxRuns"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

/**
 * The object descriptor lists the same five fields that the body function may write.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAXCPUS_DESCRIPTOR)
    field(MAXDURATION_DESCRIPTOR)
    field(MAXGPUS_DESCRIPTOR)
    field(MAXRUNS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}
