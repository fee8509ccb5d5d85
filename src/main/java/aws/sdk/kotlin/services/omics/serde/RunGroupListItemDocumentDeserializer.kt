/*
 * Reads a JSON object describing a run group into a RunGroupListItem. Two string members (arn, id,
 * name make three) and four integer limits are registered as descriptors, and the loop assigns
 * each one as its key appears, in any order. Keys that are not registered are skipped.
 * correctErrors() runs before build().
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.RunGroupListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRunGroupListItemDocument(deserializer: Deserializer): RunGroupListItem {
    val builder = RunGroupListItem.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    // The four limit fields are declared Integer and read with deserializeInt, so each one is
    // stored as an Int on the builder.
    val MAXCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxCpus"))
    val MAXDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxDuration"))
    val MAXGPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxGpus"))
    val MAXRUNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxRuns"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MAXCPUS_DESCRIPTOR)
        field(MAXDURATION_DESCRIPTOR)
        field(MAXGPUS_DESCRIPTOR)
        field(MAXRUNS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // For example, {"maxCpus":64,"tags":{"a":"b"}} sets maxCpus to 64; "tags" has no
                // descriptor, so skipValue consumes the entire nested object, and the next lookup
                // returns null.
                MAXCPUS_DESCRIPTOR.index -> builder.maxCpus = deserializeInt()
                MAXDURATION_DESCRIPTOR.index -> builder.maxDuration = deserializeInt()
                MAXGPUS_DESCRIPTOR.index -> builder.maxGpus = deserializeInt()
                MAXRUNS_DESCRIPTOR.index -> builder.maxRuns = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // null marks the closing of the object; the labelled break exits the loop rather
                // than just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
