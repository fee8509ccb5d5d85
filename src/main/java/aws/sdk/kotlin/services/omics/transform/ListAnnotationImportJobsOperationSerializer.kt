/*
 * Builds the HTTP request for listing annotation import jobs. It is a POST to a fixed path, with
 * the paging values in the query string and the filter and id list written as a JSON body. The
 * serializer class sets the method, path and query, then calls the body function. That function
 * describes the two body fields with descriptors and writes only the fields the input sets.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ListAnnotationImportJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListAnnotationImportJobsOperationSerializer : HttpSerialize<ListAnnotationImportJobsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAnnotationImportJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path = "/import/annotations"
        builder.url {
            parameters {
                // maxResults is sent as decimal text, so 50 becomes "50". A null maxResults or
                // nextToken adds no query parameter at all.
                input.maxResults?.let { append("maxResults", it.toString()) }
                input.nextToken?.let { append("nextToken", it) }
            }
        }
        // The body is built even when both filter and ids are null, in which case it is a JSON
        // object with no fields.
        val payload = serializeListAnnotationImportJobsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListAnnotationImportJobsOperationBody(context: ExecutionContext, input: ListAnnotationImportJobsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    // The descriptors are rebuilt on every call, and the object descriptor lists the only fields
    // this struct may contain.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(IDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeListAnnotationImportJobsFilterDocument) }
        // Each id is written as a JSON string in input order. An empty list still yields an empty
        // array, while a null list leaves out the key.
        input.ids?.let {listField(IDS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        }
        }
    }
    return serializer.toByteArray()
}
