/*
 * Reads one JSON object into a WorkflowVersionListItem, keeping versionName and workflowId as
 * strings and ignoring every other key.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.WorkflowVersionListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The descriptors are rebuilt on each call. findNextFieldIndex returns the index each got when
 * added to OBJ_DESCRIPTOR, which the when branches match, or null at the end of the object. Absent
 * keys leave their member unset before correctErrors and build.
 */
internal fun deserializeWorkflowVersionListItemDocument(deserializer: Deserializer): WorkflowVersionListItem {
    val builder = WorkflowVersionListItem.Builder()
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionName"))
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VERSIONNAME_DESCRIPTOR)
        field(WORKFLOWID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
