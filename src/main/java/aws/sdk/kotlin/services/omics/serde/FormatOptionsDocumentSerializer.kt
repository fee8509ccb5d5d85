/*
 * Writes a FormatOptions union as a JSON object with one key, tsvOptions or vcfOptions, passing
 * the wrapped value to the matching document serializer. It mirrors
 * deserializeFormatOptionsDocument, except that the object descriptor carries no ignored "__type"
 * key.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.FormatOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFormatOptionsDocument(serializer: Serializer, input: FormatOptions) {

    val TSVOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tsvOptions"))
    val VCFOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vcfOptions"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TSVOPTIONS_DESCRIPTOR)
        field(VCFOPTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown is used without any key or value of its own, so there is nothing to write
        // back. That branch throws rather than emitting an empty object, which the deserializer
        // would reject.
        when (input) {
            is FormatOptions.TsvOptions -> {
                field(TSVOPTIONS_DESCRIPTOR, input.value, ::serializeTsvOptionsDocument)
            }
            is FormatOptions.VcfOptions -> {
                field(VCFOPTIONS_DESCRIPTOR, input.value, ::serializeVcfOptionsDocument)
            }
            is FormatOptions.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
