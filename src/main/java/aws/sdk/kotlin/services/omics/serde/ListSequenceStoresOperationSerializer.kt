/*
 * Builds the HTTP request for listing sequence stores: a POST to /sequencestores that carries
 * maxResults and nextToken as query parameters and sends the optional filter in a JSON body.
 * serialize sets the method and URL first. It then calls serializeListSequenceStoresOperationBody
 * to produce the payload and adds a JSON Content-Type only when that body is not empty.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListSequenceStoresRequest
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

internal class ListSequenceStoresOperationSerializer : HttpSerializer.NonStreaming<ListSequenceStoresRequest> {
    override fun serialize(context: ExecutionContext, input: ListSequenceStoresRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/sequencestores"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A query parameter is added only when its value is set, so a maxResults of 50
                // becomes maxResults=50 and a null value leaves the parameter out.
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
        // setMissing leaves any Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeListSequenceStoresOperationBody(context: ExecutionContext, input: ListSequenceStoresRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and map the filter struct to the JSON key
    // "filter".
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null filter writes no key, so the struct is opened and closed with no members in it.
    input.filter?.let { struct.field(FILTER_DESCRIPTOR, it, ::serializeSequenceStoreFilterDocument) }
    struct.endStruct()
    return serializer.toByteArray()
}
