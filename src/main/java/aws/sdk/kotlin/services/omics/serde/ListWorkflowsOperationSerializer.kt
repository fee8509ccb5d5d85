package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListWorkflowsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serialize the [ListWorkflowsRequest] operation input to an [HttpRequestBuilder] that can be used
 * to transmit it to a server.
 */
internal class ListWorkflowsOperationSerializer : HttpSerializer.NonStreaming<ListWorkflowsRequest> {
    override fun serialize(context: ExecutionContext, input: ListWorkflowsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // The path is fixed and takes no labels. Every input goes into the query string.
            path.encoded = "/workflow"
            // A parameter is added only when its field is non-null. Values are passed decoded and
            // encoded with the SmithyLabel rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) {
                    // Sent as a decimal string, e.g. 50 becomes maxResults=50.
                    add("maxResults", input.maxResults.toString())
                }
                if (input.name != null) {
                    add("name", input.name)
                }
                if (input.startingToken != null) {
                    add("startingToken", input.startingToken)
                }
                if (input.type != null) {
                    // The enum's value string is sent.
                    add("type", input.type.value)
                }
            }
        }
        return builder
    }
}
