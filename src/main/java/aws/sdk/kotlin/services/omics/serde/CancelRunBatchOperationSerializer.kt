package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CancelRunBatchRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelRunBatchOperationSerializer : HttpSerializer.NonStreaming<CancelRunBatchRequest> {
    override fun serialize(context: ExecutionContext, input: CancelRunBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/runBatch/cancel")
        // The body is always a JSON object, so it is {} even when batchId is null.
        builder.body = HttpBody.fromBytes(serializeCancelRunBatchOperationBody(context, input))
        // setMissing keeps a Content-Type that was already set on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
