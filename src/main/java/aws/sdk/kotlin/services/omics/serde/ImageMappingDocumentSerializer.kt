package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ImageMapping
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a ImageMapping as a JSON object. It has no member this code writes, so the object is empty.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeImageMappingDocument(serializer: Serializer, input: ImageMapping) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // Every ImageMapping serializes to the same empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
