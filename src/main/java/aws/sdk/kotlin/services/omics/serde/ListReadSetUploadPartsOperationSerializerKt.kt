package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListReadSetUploadPartsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Writes a JSON object with only the non-null fields. With both fields null the result is an empty
 * object "{}".
 */
internal fun serializeListReadSetUploadPartsOperationBody(context: ExecutionContext, input: ListReadSetUploadPartsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val PARTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("partSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(PARTSOURCE_DESCRIPTOR)
    }
    val serializer0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    if (input.filter != null) {
        serializer0.field(FILTER_DESCRIPTOR, input.filter, ::serializeReadSetUploadPartListFilterDocument)
    }
    if (input.partSource != null) {
        // The enum is sent as its wire string value.
        serializer0.field(PARTSOURCE_DESCRIPTOR, input.partSource.value)
    }
    serializer0.endStruct()
    return serializer.toByteArray()
}
