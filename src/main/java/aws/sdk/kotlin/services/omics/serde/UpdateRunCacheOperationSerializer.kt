/*
 * Builds the HTTP request for the run-cache update: a POST to /runCache/{id} with a JSON body.
 * serialize sets the method and path from the id and gets the body bytes from
 * serializeUpdateRunCacheOperationBody. It then adds a JSON content type. The body function writes
 * only the non-null fields cacheBehavior, description and name. The id never appears in the body.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateRunCacheRequest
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

class UpdateRunCacheOperationSerializer : HttpSerializer.NonStreaming<UpdateRunCacheRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRunCacheRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // A null id makes require throw IllegalArgumentException, so no request is built without a
        // path label.
        require(input.id != null) { "id is bound to the URI and must not be null" }
        // Path becomes /runCache/{id}. The SmithyLabel encoding escapes characters such as '/'
        // inside the id so it stays a single segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("runCache"))
            add(PercentEncoding.SmithyLabel.encode(input.id))
        }

        // The struct is opened and closed even when every field is null, so the body is an empty
        // JSON object, not an empty body.
        val payload = serializeUpdateRunCacheOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already set in place and adds
            // application/json only when it is absent.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

private fun serializeUpdateRunCacheOperationBody(context: ExecutionContext, input: UpdateRunCacheRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call; each maps a request property to its JSON key.
    val CACHEBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cacheBehavior"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CACHEBEHAVIOR_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // cacheBehavior is written as its value string. For example, with cacheBehavior null and
        // name "x", the body is {"name":"x"}.
        input.cacheBehavior?.let { field(CACHEBEHAVIOR_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
