package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateShareOperationSerializer : HttpSerializer.NonStreaming<CreateShareRequest> {
    override fun serialize(context: ExecutionContext, input: CreateShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url {
                // The path is fixed and has no labels or query parameters.
                path.encoded = "/share"
            }
            
            val payload = serializeCreateShareOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
            // The JSON content type is added only when there is a body. setMissing leaves any
            // Content-Type that is already set.
            if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/json")
            }
    return builder
    }
}
