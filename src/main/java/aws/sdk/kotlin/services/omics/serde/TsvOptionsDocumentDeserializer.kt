/*
 * Reads a JSON object into TsvOptions, whose only recognised key, readOptions, holds a nested
 * object. Other keys are skipped, and the result goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.TsvOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTsvOptionsDocument(deserializer: Deserializer): TsvOptions {
    val builder = TsvOptions.Builder()
    val READOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("readOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(READOPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by deserializeReadOptionsDocument on the same
                // deserializer, so it consumes that value in place before the loop asks for the
                // next key.
                READOPTIONS_DESCRIPTOR.index -> builder.readOptions = deserializeReadOptionsDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
