/*
 * Builds the HTTP request that starts a reference import job. The request is a POST to
 * referencestore/{referenceStoreId}/importjob, so a store id of "abc" gives the path
 * /referencestore/abc/importjob. serializeStartReferenceImportJobOperationBody turns clientToken,
 * roleArn and sources into a JSON body. The store id is carried only in the URI, not in the body.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.StartReferenceImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class StartReferenceImportJobOperationSerializer : HttpSerializer.NonStreaming<StartReferenceImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartReferenceImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Fails with IllegalArgumentException before any path segment is added, because the id
            // is required to build the URI.
            require(input.referenceStoreId != null) { "referenceStoreId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("referencestore"))
                // The user-supplied id uses label encoding, while the fixed segments use path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode("${input.referenceStoreId}"))
                add(PercentEncoding.Path.encode("importjob"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeStartReferenceImportJobOperationBody(context, input))
        // Content-Type is added only for a non-empty body. setMissing keeps any value that was
        // already set.
        if(builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }

}

internal fun serializeStartReferenceImportJobOperationBody(context: ExecutionContext, input: StartReferenceImportJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON object, not written as null.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        if (input.sources != null) {
            listField(SOURCES_DESCRIPTOR) {
                // Each source element is written as a nested object by
                // serializeStartReferenceImportJobSourceItemDocument, keeping the list order.
                for (el0 in input.sources) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeStartReferenceImportJobSourceItemDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
