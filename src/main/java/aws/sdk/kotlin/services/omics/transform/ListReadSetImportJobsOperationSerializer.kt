/*
 * Serializes a ListReadSetImportJobsRequest into the JSON bytes of an HTTP request body. A
 * JsonSerializer opens one object, writes the optional "filter" struct into it through
 * serializeImportReadSetFilterDocument, closes the object and returns the bytes.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ListReadSetImportJobsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListReadSetImportJobsOperationBody(context: ExecutionContext, input: ListReadSetImportJobsRequest): ByteArray {
    val serializer = JsonSerializer()
    
    run {
        val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FILTER_DESCRIPTOR)
        }

        // The object is opened and closed even when there is no filter, so a request without one
        // still produces an empty JSON object.
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // A null filter writes no key at all, rather than a JSON null.
            input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeImportReadSetFilterDocument) }
        }.endStruct()
    }
    return serializer.toByteArray()
}
