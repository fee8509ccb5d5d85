package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateRunGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateRunGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateRunGroupRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRunGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // id is required because it forms a URL path segment.
        require(input.id != null) { "id is bound to the URI and must not be null" }
        // Path is /runGroup/{id}, with the id label-encoded so reserved characters like '/' cannot
        // split it.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("runGroup"))
            add(PercentEncoding.smithyLabel.encode(input.id))
        }

        val payload = serializeUpdateRunGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set only when a body exists and none was already provided.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
