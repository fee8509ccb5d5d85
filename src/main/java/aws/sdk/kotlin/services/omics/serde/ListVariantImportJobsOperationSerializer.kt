package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListVariantImportJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListVariantImportJobsOperationSerializer : HttpSerializer.NonStreaming<ListVariantImportJobsRequest> {
    public override fun serialize(context: ExecutionContext, input: ListVariantImportJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/import/variants"
            // maxResults and nextToken go in the query string, not the body; a null value adds no
            // parameter at all.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) {
                    add("maxResults", "${input.maxResults}")
                }
                if (input.nextToken != null) {
                    add("nextToken", input.nextToken)
                }
            }
        }
        val payload = serializeListVariantImportJobsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already set on the builder in place; an empty body
        // gets no Content-Type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
