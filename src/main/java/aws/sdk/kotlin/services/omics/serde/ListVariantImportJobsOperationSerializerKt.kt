package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListVariantImportJobsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Only filter and ids go in the JSON body. Null fields are left out, so with neither set the body
 * is an empty object.
 */
internal fun serializeListVariantImportJobsOperationBody(context: ExecutionContext, input: ListVariantImportJobsRequest): ByteArray {
    val serializer = JsonSerializer()
    val filterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val idsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(filterDescriptor)
        field(idsDescriptor)
    }
    serializer.beginStruct(objDescriptor).apply {
        input.filter?.let {field(filterDescriptor, it, ::serializeListVariantImportJobsFilterDocument)}
        // A null ids omits the key, but an empty list is still written as "ids": [].
        if (input.ids != null) {
            listField(idsDescriptor) {
                for (idEntry in input.ids) {
                    serializeString(idEntry)
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}
