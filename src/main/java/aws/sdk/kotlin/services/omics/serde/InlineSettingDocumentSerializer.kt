package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.InlineSetting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInlineSettingDocument(serializer: Serializer, input: InlineSetting) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputUri"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("parameters"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val RUNSETTINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runSettingId"))
    val RUNTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("runTags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(OUTPUTURI_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(RUNSETTINGID_DESCRIPTOR)
        field(RUNTAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.outputUri?.let { field(OUTPUTURI_DESCRIPTOR, it) }
        input.parameters?.let { field(PARAMETERS_DESCRIPTOR, it) }
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
        input.runSettingId?.let { field(RUNSETTINGID_DESCRIPTOR, it) }
        input.runTags?.let {
            mapField(RUNTAGS_DESCRIPTOR) {
                it.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
}
