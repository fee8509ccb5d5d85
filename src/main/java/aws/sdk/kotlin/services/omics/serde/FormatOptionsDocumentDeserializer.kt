/*
 * Reads a FormatOptions union from a JSON object by matching its key, tsvOptions or vcfOptions,
 * and handing the nested object to that variant's document deserializer. The result is wrapped in
 * the matching union variant.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.FormatOptions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFormatOptionsDocument(deserializer: Deserializer): FormatOptions {
    var value: FormatOptions? = null
    val TSVOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tsvOptions"))
    val VCFOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vcfOptions"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A "__type" key in the object is passed over rather than being treated as an unknown
        // member.
        trait(IgnoreKey("__type"))
        field(TSVOPTIONS_DESCRIPTOR)
        field(VCFOPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each matched key overwrites value, so if the object holds several keys, the last
                // one read decides the variant.
                TSVOPTIONS_DESCRIPTOR.index -> value = FormatOptions.TsvOptions(deserializeTsvOptionsDocument(deserializer))
                VCFOPTIONS_DESCRIPTOR.index -> value = FormatOptions.VcfOptions(deserializeVcfOptionsDocument(deserializer))
                null -> break@loop
                else -> {
                    // An unrecognised key has its value skipped and yields SdkUnknown, but a known
                    // key that comes after it would still replace that.
                    skipValue()
                    value = FormatOptions.SdkUnknown
                }
            }
        }
    }
    // An empty object {} never assigns value, so it ends here with an exception instead of
    // returning null.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: FormatOptions")
}
