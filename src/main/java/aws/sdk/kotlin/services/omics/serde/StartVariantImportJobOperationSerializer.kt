/*
 * Builds the HTTP request that starts a variant import job. serialize sets POST and the fixed
 * path, then gets the body bytes from serializeStartVariantImportJobOperationBody, which writes
 * the request as one JSON object. Field descriptors are rebuilt on each call and tie each request
 * property to its JSON name. Any property that is null is left out of the object rather than
 * written as JSON null.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.StartVariantImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StartVariantImportJobOperationSerializer : HttpSerializer.NonStreaming<StartVariantImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartVariantImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/import/variant"
        val payload = serializeStartVariantImportJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present, and the header is added only when the
        // body is not Empty.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}

internal fun serializeStartVariantImportJobOperationBody(context: ExecutionContext, input: StartVariantImportJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val ANNOTATIONFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("annotationFields"))
    val DESTINATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationName"))
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val RUNLEFTNORMALIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("runLeftNormalization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONFIELDS_DESCRIPTOR)
        field(DESTINATIONNAME_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(RUNLEFTNORMALIZATION_DESCRIPTOR)
    }
    // The object is always written, so a request with every property null still produces an object
    // with no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map drops the key, while an empty map writes an empty object; entries go out in
        // the map's own iteration order.
        input.annotationFields?.let { entries ->
            mapField(ANNOTATIONFIELDS_DESCRIPTOR) {
                for ((key, value) in entries) {
                    entry(key, value)
                }
            }
        }
        input.destinationName?.let { field(DESTINATIONNAME_DESCRIPTOR, it) }
        // The list is written as a JSON array in input order, and an empty list gives an empty
        // array.
        input.items?.let { listValue -> listField(ITEMS_DESCRIPTOR) {
            listValue.forEach {
                // Each element is wrapped so that serializeVariantImportItemSourceDocument writes
                // it as a nested object inside the array.
                serializeSdkSerializable(asSdkSerializable(it, ::serializeVariantImportItemSourceDocument))
            }
        } }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.runLeftNormalization?.let { field(RUNLEFTNORMALIZATION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
