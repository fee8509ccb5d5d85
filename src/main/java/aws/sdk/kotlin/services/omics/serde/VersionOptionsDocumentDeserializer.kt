/*
 * Reads a JSON union into VersionOptions. The tsvVersionOptions key builds the TsvVersionOptions
 * case by handing the nested object to deserializeTsvVersionOptionsDocument. An unrecognised key
 * yields SdkUnknown, and an object with no member keys ends in an exception.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.VersionOptions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVersionOptionsDocument(deserializer: Deserializer): VersionOptions {
    var result: VersionOptions? = null
    val TSVVERSIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tsvVersionOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is ignored rather than treated as an unknown member, so it does not turn
        // the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(TSVVERSIONOPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TSVVERSIONOPTIONS_DESCRIPTOR.index -> result = VersionOptions.TsvVersionOptions(deserializeTsvVersionOptionsDocument(deserializer))
                null -> break@loop
                else -> {
                    // The result is overwritten for every key, so the last key decides. For
                    // example, tsvVersionOptions followed by an unknown key gives SdkUnknown.
                    result = VersionOptions.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object {} leaves result null and reaches this throw.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: VersionOptions")
}
