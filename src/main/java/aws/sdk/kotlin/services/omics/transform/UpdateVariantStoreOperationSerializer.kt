/*
 * Builds the HTTP request for updating a variant store. The store name goes into the URL path, and
 * only the description goes into the JSON body. The serializer class sets the method and path,
 * then calls the body function below and attaches its bytes as the request content.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.UpdateVariantStoreRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateVariantStoreOperationSerializer : HttpSerialize<UpdateVariantStoreRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateVariantStoreRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The name is passed through encodeLabel and placed as its own path segment. For
            // example, the name "store1" gives the path "/variantStore/store1".
            val segments = listOf("variantStore", "${input.name}".encodeLabel())
            path = segments.joinToString(prefix = "/", separator = "/")
        }
        val payload = serializeUpdateVariantStoreOperationBody(context, input)
        body = ByteArrayContent(payload)
        // setMissing adds Content-Type only when no value is already present, so a header set
        // earlier is kept.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
    }
}

internal fun serializeUpdateVariantStoreOperationBody(context: ExecutionContext, input: UpdateVariantStoreRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        field(DESCRIPTION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null description is left out entirely, so a request without one serializes to an empty
        // JSON object.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
