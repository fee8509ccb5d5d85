/*
 * Reads a JSON object into the FormatOptions union, choosing the variant from whichever known key
 * appears. deserializeFormatOptionsDocument walks the fields described by OBJ_DESCRIPTOR_3 and
 * hands each nested object to the TSV or VCF document reader. It fails if no field was seen at
 * all.
 */
package aws.sdk.kotlin.services.omics.transform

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
    // Holds the last variant read, so a later key overwrites an earlier one:
    // {"tsvOptions":{},"x":1} ends as SdkUnknown.
    var result: FormatOptions? = null
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR_3) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TSVOPTIONS_DESCRIPTOR.index -> result = FormatOptions.TsvOptions(deserializeTsvOptionsDocument(deserializer))
                VCFOPTIONS_DESCRIPTOR.index -> result = FormatOptions.VcfOptions(deserializeVcfOptionsDocument(deserializer))
                null -> break@loop
                else -> {
                    // The value of an unrecognized key is skipped so that the reader stays aligned
                    // on the next field.
                    skipValue()
                    result = FormatOptions.SdkUnknown
                }
            }
        }

        // An empty object {} never sets result and ends here.
        result ?: throw DeserializationException("Deserialized union value unexpectedly null: FormatOptions")
    }
}

private val TSVOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tsvOptions"))

private val VCFOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vcfOptions"))

private val OBJ_DESCRIPTOR_3 = SdkObjectDescriptor.build {
    trait(IgnoreKey("__type"))
    field(TSVOPTIONS_DESCRIPTOR)
    field(VCFOPTIONS_DESCRIPTOR)
}
