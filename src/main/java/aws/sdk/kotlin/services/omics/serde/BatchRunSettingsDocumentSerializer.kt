package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.BatchRunSettings
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * No member of the batch run settings is named here, so they are written as an empty object.
 */
internal fun serializeBatchRunSettingsDocument(serializer: Serializer, input: BatchRunSettings) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // input is never read, so every call writes the same empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
