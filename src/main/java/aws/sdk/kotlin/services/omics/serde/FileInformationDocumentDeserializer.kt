package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.FileInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one JSON object into a FileInformation. It has no member this code reads, so every key is skipped.
 */
internal fun deserializeFileInformationDocument(deserializer: Deserializer): FileInformation {
    val builder = FileInformation.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Every value is passed over with skipValue, so any key in the input is accepted.
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors still runs on the empty builder before build.
    builder.correctErrors()
    return builder.build()
}
