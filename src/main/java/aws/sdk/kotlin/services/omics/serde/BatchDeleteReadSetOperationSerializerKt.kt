package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.BatchDeleteReadSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeBatchDeleteReadSetOperationBody(context: ExecutionContext, input: BatchDeleteReadSetRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null ids omits the field, so the body is an empty JSON object. An empty list is
            // still written as an empty array.
            input.ids?.let {
                listField(IDS_DESCRIPTOR) {
                    for (el0 in it) {
                        // IDs are written as JSON strings in input order.
                        serializeString(el0)
                    }
                }
            }
        }
        .endStruct()

    return serializer.toByteArray()
}
