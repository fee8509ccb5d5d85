/*
 * Writes a VersionOptions union as a JSON object holding the single key tsvVersionOptions, whose
 * nested object is written by serializeTsvVersionOptionsDocument.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.VersionOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVersionOptionsDocument(serializer: Serializer, input: VersionOptions) {
    val TSVVERSIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tsvVersionOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TSVVERSIONOPTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown carries no value to write, so a VersionOptions read from an unrecognised
        // member cannot be sent back and throws SerializationException.
        when (input) {
            is VersionOptions.TsvVersionOptions -> field(TSVVERSIONOPTIONS_DESCRIPTOR, input.value, ::serializeTsvVersionOptionsDocument)
            is VersionOptions.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
