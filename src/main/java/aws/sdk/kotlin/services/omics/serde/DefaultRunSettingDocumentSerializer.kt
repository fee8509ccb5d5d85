/*
 * Writes a DefaultRunSetting as one JSON object whose keys are set by the field descriptors built
 * at the top of the function. Each call first builds a descriptor pairing a serial kind with a
 * JSON key for every property, then gathers them into an object descriptor. Only then does it
 * stream the properties into the serializer inside a single struct. Optional properties that are
 * null produce no key, while enum-typed properties are written as their string value.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DefaultRunSetting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Adds the struct to whatever output the caller's serializer is building, and returns once that
 * struct has been written; it creates no output of its own.
 */
fun serializeDefaultRunSettingDocument(serializer: Serializer, input: DefaultRunSetting) {
    // These descriptors are local, so they are rebuilt on every call; each pairs a wire kind with
    // the exact JSON key, and a wrong name here changes the emitted key.
    val cacheBehaviorDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cacheBehavior"))
    val cacheIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cacheId"))
    val configurationNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configurationName"))
    // Document kind lets engineSettings carry arbitrary JSON rather than a fixed shape; parameters
    // below uses the same kind.
    val engineSettingsDescriptor = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("engineSettings"))
    val logLevelDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logLevel"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val networkingModeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkingMode"))
    val outputBucketOwnerIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputBucketOwnerId"))
    val outputUriDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputUri"))
    val parametersDescriptor = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("parameters"))
    // Integer kind covers priority here and storageCapacity below.
    val priorityDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val retentionModeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("retentionMode"))
    val roleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val runGroupIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runGroupId"))
    // Map kind makes runTags a nested JSON object rather than a scalar.
    val runTagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("runTags"))
    val scratchStorageModeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scratchStorageMode"))
    val storageCapacityDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("storageCapacity"))
    val storageTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageType"))
    val workflowIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowId"))
    val workflowOwnerIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowOwnerId"))
    val workflowTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowType"))
    val workflowVersionNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowVersionName"))
    // Object descriptor lists every field in alphabetical order
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(cacheBehaviorDescriptor)
        field(cacheIdDescriptor)
        field(configurationNameDescriptor)
        field(engineSettingsDescriptor)
        field(logLevelDescriptor)
        field(nameDescriptor)
        field(networkingModeDescriptor)
        field(outputBucketOwnerIdDescriptor)
        field(outputUriDescriptor)
        field(parametersDescriptor)
        field(priorityDescriptor)
        field(retentionModeDescriptor)
        field(roleArnDescriptor)
        field(runGroupIdDescriptor)
        field(runTagsDescriptor)
        field(scratchStorageModeDescriptor)
        field(storageCapacityDescriptor)
        field(storageTypeDescriptor)
        field(workflowIdDescriptor)
        field(workflowOwnerIdDescriptor)
        field(workflowTypeDescriptor)
        field(workflowVersionNameDescriptor)
    }

    // serializeStruct opens the object with OBJ_DESCRIPTOR, runs this block to emit fields, then
    // closes the object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // workflowId and roleArn are written with no null check, unlike every later property.
        field(workflowIdDescriptor, input.workflowId)
        // Enum properties go through value, so the JSON holds their string form rather than the
        // Kotlin object.
        input.workflowType?.let { field(workflowTypeDescriptor, it.value) }
        field(roleArnDescriptor, input.roleArn)
        // The let pattern skips null properties entirely, so an unset name yields no name key
        // instead of a JSON null.
        input.name?.let { field(nameDescriptor, it) }
        input.cacheId?.let { field(cacheIdDescriptor, it) }
        input.cacheBehavior?.let { field(cacheBehaviorDescriptor, it.value) }
        input.runGroupId?.let { field(runGroupIdDescriptor, it) }
        input.priority?.let { field(priorityDescriptor, it) }
        input.parameters?.let { field(parametersDescriptor, it) }
        input.storageCapacity?.let { field(storageCapacityDescriptor, it) }
        input.outputUri?.let { field(outputUriDescriptor, it) }
        input.logLevel?.let { field(logLevelDescriptor, it.value) }
        // The null check decides whether the runTags key appears at all; a non-null but empty map
        // still writes the key with an empty object.
        if (input.runTags != null) {
        mapField(runTagsDescriptor) {
            // Each map pair becomes one key and value inside the runTags object.
            input.runTags?.forEach { (key, value) ->
                entry(key, value)
            }
            }
        }
        // The remaining properties follow the same rule: omitted when null, enum ones written via
        // value.
        input.retentionMode?.let { field(retentionModeDescriptor, it.value) }
        input.storageType?.let { field(storageTypeDescriptor, it.value) }
        input.workflowOwnerId?.let { field(workflowOwnerIdDescriptor, it) }
        input.outputBucketOwnerId?.let { field(outputBucketOwnerIdDescriptor, it) }
        input.workflowVersionName?.let { field(workflowVersionNameDescriptor, it) }
        input.networkingMode?.let { field(networkingModeDescriptor, it.value) }
        input.configurationName?.let { field(configurationNameDescriptor, it) }
        // The engineSettings document is handed to the serializer as one value rather than walked
        // key by key.
        input.engineSettings?.let { field(engineSettingsDescriptor, it) }
        input.scratchStorageMode?.let { field(scratchStorageModeDescriptor, it.value) }
    }
}
