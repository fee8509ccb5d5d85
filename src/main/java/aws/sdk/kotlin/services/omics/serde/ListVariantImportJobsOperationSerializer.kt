/*
 * Builds the HTTP request for listing variant import jobs: a POST to the fixed path
 * /import/variants, with paging values sent as query parameters and the filter and ids sent as a
 * JSON body. serialize fills in the method and URL, then calls
 * serializeListVariantImportJobsOperationBody for the payload bytes and wraps them as the request
 * body.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListVariantImportJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListVariantImportJobsOperationSerializer : HttpSerializer.NonStreaming<ListVariantImportJobsRequest> {
    public override fun serialize(context: ExecutionContext, input: ListVariantImportJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/import/variants"
            // Each query parameter is added only when its value is non-null, so an unset value
            // leaves no key in the query. maxResults is rendered through a string template, so 50
            // becomes "50".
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
        // The JSON content type is set only for a non-empty body, and setMissing keeps any
        // Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListVariantImportJobsOperationBody(context: ExecutionContext, input: ListVariantImportJobsRequest): ByteArray {
    val serializer = JsonSerializer()
    val filterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val idsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(filterDescriptor)
        field(idsDescriptor)
    }
    // Null members are left out of the object. filter is written as a nested object by
    // serializeListVariantImportJobsFilterDocument, and ids as an array of strings in list order.
    serializer.beginStruct(objDescriptor).apply {
        input.filter?.let {field(filterDescriptor, it, ::serializeListVariantImportJobsFilterDocument)}
        if (input.ids != null) {
            listField(idsDescriptor) {
                for (idEntry in input.ids) {
                    serializeString(idEntry)
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}
