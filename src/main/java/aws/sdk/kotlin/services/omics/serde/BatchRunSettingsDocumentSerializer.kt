package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.BatchRunSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the union as an object with exactly one key.
 */
internal fun serializeBatchRunSettingsDocument(serializer: Serializer, input: BatchRunSettings) {
    val INLINESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inlineSettings"))
    val S3URISETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3UriSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INLINESETTINGS_DESCRIPTOR)
        field(S3URISETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is BatchRunSettings.InlineSettings -> {
                listField(INLINESETTINGS_DESCRIPTOR) {
                    for (el0 in input.value) {
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeInlineSettingDocument))
                    }
                }
            }
            is BatchRunSettings.S3UriSettings -> field(S3URISETTINGS_DESCRIPTOR, input.value)
        }
    }
}
