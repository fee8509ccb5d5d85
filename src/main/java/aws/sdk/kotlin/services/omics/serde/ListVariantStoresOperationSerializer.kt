/*
 * Builds the HTTP request that lists variant stores: a POST to /variantStores with the paging
 * values in the query string and the filter and ids in a JSON body. The serializer class sets the
 * method and URL, then calls serializeListVariantStoresOperationBody for the body bytes. Null
 * request fields are left out of both the query and the body.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListVariantStoresRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListVariantStoresOperationSerializer : HttpSerializer.NonStreaming<ListVariantStoresRequest> {
    override fun serialize(context: ExecutionContext, input: ListVariantStoresRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/variantStores"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null maxResults adds no parameter; otherwise its number goes in as decimal
                // text, so 25 becomes maxResults=25.
                input.maxResults?.let { value -> add("maxResults", value.toString()) }
                input.nextToken?.let { value -> add("nextToken", value) }
            }
        }
        // The payload is a JSON object holding only the filter and ids fields that are set on the
        // input.
        val payload = serializeListVariantStoresOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the header is added only
        // when the body isn't Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListVariantStoresOperationBody(context: ExecutionContext, input: ListVariantStoresRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are local, so they are rebuilt on every call, and they map the model fields
    // to the JSON keys "filter" and "ids".
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(IDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The filter's inner fields are written by serializeListVariantStoresFilterDocument, not
        // here.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeListVariantStoresFilterDocument) }
        // A non-null but empty ids list still writes the "ids" key with an empty array, since
        // listField runs whatever the list size.
        input.ids?.let { list: List<String> ->
            listField(IDS_DESCRIPTOR) {
                // Elements are written as JSON strings in list order, and duplicates are kept.
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
