/*
 * Turns one JSON object from a response into a SourceFiles value by matching keys against
 * descriptors and filling a builder, which is then built.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.SourceFiles
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into SourceFiles. Unknown keys are skipped; correctErrors gives a missing
 * source1 its default before build.
 */
internal fun deserializeSourceFilesDocument(deserializer: Deserializer): SourceFiles {
    val builder = SourceFiles.Builder()
    val SOURCE1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source1"))
    val SOURCE2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source2"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE1_DESCRIPTOR)
        field(SOURCE2_DESCRIPTOR)
    }
    // findNextFieldIndex yields the index a descriptor got when added to OBJ_DESCRIPTOR, or null
    // at the closing brace. skipValue moves past the value of an unknown key, so the next lookup
    // starts at a key. If a key repeats, the later value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SOURCE1_DESCRIPTOR.index -> builder.source1 = deserializeString()
                SOURCE2_DESCRIPTOR.index -> builder.source2 = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
