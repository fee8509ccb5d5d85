package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.StartVariantImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Request path and method are fixed; every input member goes into the JSON body.
 */
internal class StartVariantImportJobOperationSerializer : HttpSerializer.NonStreaming<StartVariantImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartVariantImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/import/variant"
        val payload = serializeStartVariantImportJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body and never overrides a value already set.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}
