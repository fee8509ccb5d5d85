package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.VariantImportItemSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one item as a JSON object inside the request's "items" array. A null source is left out.
 */
internal fun serializeVariantImportItemSourceDocument(serializer: Serializer, input: VariantImportItemSource) {
    // source is the only key this object can contain.
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null source writes an empty object rather than a JSON null member.
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
    }
}
