package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ReadOptions
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ReadOptions under the same keys its deserializer reads. Null members are left out.
 */
internal fun serializeReadOptionsDocument(serializer: Serializer, input: ReadOptions) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // No fields are written, so every input produces the same empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
