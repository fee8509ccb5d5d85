package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.TsvVersionOptions
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a TsvVersionOptions as a JSON object. It has no member this code writes, so the object is empty.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeTsvVersionOptionsDocument(serializer: Serializer, input: TsvVersionOptions) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // The input is never read, so every TsvVersionOptions serializes to the same empty object, {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
