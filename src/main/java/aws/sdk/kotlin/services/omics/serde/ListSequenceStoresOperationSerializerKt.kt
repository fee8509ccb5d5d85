package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListSequenceStoresRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListSequenceStoresOperationBody(context: ExecutionContext, input: ListSequenceStoresRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
    }
    // The object is always opened and closed, so the body is valid JSON even when filter is null.
    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null filter omits the field entirely instead of writing a JSON null.
    input.filter?.let { OBJ_0.field(FILTER_DESCRIPTOR, it, ::serializeSequenceStoreFilterDocument) }
    OBJ_0.endStruct()
    return serializer.toByteArray()
}
