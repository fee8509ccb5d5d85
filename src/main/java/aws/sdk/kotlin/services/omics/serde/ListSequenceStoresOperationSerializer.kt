package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListSequenceStoresRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListSequenceStoresOperationSerializer : HttpSerializer.NonStreaming<ListSequenceStoresRequest> {
    override fun serialize(context: ExecutionContext, input: ListSequenceStoresRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Paging values travel as query parameters on a POST, while the filter goes in the JSON
        // body.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/sequencestores"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Null paging values are left out of the query rather than sent empty.
                input.maxResults?.let {
                    add("maxResults", it.toString())
                }

                input.nextToken?.let {
                    add("nextToken", it)
                }
            }
        }
        val payload = serializeListSequenceStoresOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already set, and an empty body gets none.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
