/*
 * Reads one JSON object into a ReadSetBatchError and sets no members. With an empty descriptor,
 * every key is skipped until the object ends; the builder then goes through correctErrors() before
 * build().
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ReadSetBatchError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeReadSetBatchErrorDocument(deserializer: Deserializer): ReadSetBatchError {
    val builder = ReadSetBatchError.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
