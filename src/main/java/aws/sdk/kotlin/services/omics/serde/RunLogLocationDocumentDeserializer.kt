/*
 * Reads a JSON object into a RunLogLocation by matching the engineLogStream and runLogStream keys
 * to builder properties, then correcting and building the result. Keys are handled in whatever
 * order they arrive, and any other key is skipped.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.RunLogLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRunLogLocationDocument(deserializer: Deserializer): RunLogLocation {
    val builder = RunLogLocation.Builder()
    val ENGINELOGSTREAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineLogStream"))
    val RUNLOGSTREAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runLogStream"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGINELOGSTREAM_DESCRIPTOR)
        field(RUNLOGSTREAM_DESCRIPTOR)
    }
    // Loops until findNextFieldIndex returns null at the object's end. A key that appears twice is
    // assigned twice, so the later string wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                ENGINELOGSTREAM_DESCRIPTOR.index -> builder.engineLogStream = deserializeString()
                RUNLOGSTREAM_DESCRIPTOR.index -> builder.runLogStream = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
