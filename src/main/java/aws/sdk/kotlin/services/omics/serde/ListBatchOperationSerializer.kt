/*
 * Builds the GET request for ListBatch on path /runBatch. Each non-null field of ListBatchRequest
 * becomes one query parameter, and null fields are left out of the URL.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListBatchRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListBatchOperationSerializer : HttpSerializer.NonStreaming<ListBatchRequest> {
    override fun serialize(context: ExecutionContext, input: ListBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/runBatch"
        // Values are added decoded and encoded with the SmithyLabel scheme; maxItems 25 becomes
        // "25", and status is sent as the wire string from its value.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
        input.maxItems?.let{ add("maxItems", it.toString()) }
        input.name?.let{ add("name", it) }
        input.runGroupId?.let{ add("runGroupId", it) }
        input.startingToken?.let{ add("startingToken", it) }
        input.status?.let{ add("status", it.value) }
        }
        return builder
    }
}
