/*
 * Writes a FormatOptions union as a JSON object holding one key, tsvOptions or vcfOptions, whose
 * value comes from the matching nested document writer.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.FormatOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeFormatOptionsDocument(serializer: Serializer, input: FormatOptions) {
    serializer.beginStruct(OBJ_DESCRIPTOR_14).apply {
        // Each known variant writes only its own key. SdkUnknown has no key or value to write, so
        // it throws instead of emitting an empty object.
        when (input) {
            is FormatOptions.TsvOptions -> field(TSVOPTIONS_DESCRIPTOR, input.value) { v1 -> serializeTsvOptionsDocument(this, v1) }
            is FormatOptions.VcfOptions -> field(VCFOPTIONS_DESCRIPTOR, input.value) { v1 -> serializeVcfOptionsDocument(this, v1) }
            is FormatOptions.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }.endStruct()
}

private val TSVOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tsvOptions"))

private val VCFOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vcfOptions"))

/**
 * Unlike the descriptor on the reading side, this one carries no "__type" trait.
 */
private val OBJ_DESCRIPTOR_14 = SdkObjectDescriptor.build {
    field(TSVOPTIONS_DESCRIPTOR)
    field(VCFOPTIONS_DESCRIPTOR)
}
