package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.InlineSetting
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInlineSettingDocument(serializer: Serializer, input: InlineSetting) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
