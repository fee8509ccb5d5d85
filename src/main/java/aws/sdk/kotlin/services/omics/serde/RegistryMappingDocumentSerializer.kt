package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.RegistryMapping
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a RegistryMapping as a JSON object. It has no member this code writes, so the object is empty.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeRegistryMappingDocument(serializer: Serializer, input: RegistryMapping) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // input is never read. The suppression only silences the warning that results.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
