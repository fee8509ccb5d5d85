package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListVariantStoresRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body from filter and ids only, because paging values travel in the query. A null
 * field is left out of the object entirely.
 */
internal fun serializeListVariantStoresOperationBody(context: ExecutionContext, input: ListVariantStoresRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(IDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeListVariantStoresFilterDocument) }
        input.ids?.let { list: List<String> ->
            listField(IDS_DESCRIPTOR) {
                // Elements keep list order, and an empty list still writes an empty array.
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
