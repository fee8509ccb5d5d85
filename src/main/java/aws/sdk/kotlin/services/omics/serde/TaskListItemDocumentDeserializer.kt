/*
 * Reads one JSON object from a shared Deserializer into a TaskListItem. Each known key gets a
 * field descriptor, the descriptors are gathered into one object descriptor, and a loop sends
 * every key the deserializer reports to the matching builder setter. Keys that are not registered
 * are skipped rather than rejected, and keys missing from the input leave their builder property
 * unset. After the object is used up, the builder goes through correctErrors before build, so that
 * call must stay after the loop.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.TaskListItem
import aws.sdk.kotlin.services.omics.model.TaskStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeTaskListItemDocument(deserializer: Deserializer): TaskListItem {
    val builder = TaskListItem.Builder()
    // Each descriptor pairs a wire type with the exact JSON key, so a key spelled differently in
    // the payload falls through to skipValue instead of being stored.
    val CACHEHIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("cacheHit"))
    val CACHES3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cacheS3Uri"))
    val CPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cpus"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val GPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("gpus"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memory"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STOPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stopTime"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val UUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uuid"))
    // Only descriptors registered here can be matched by index in the loop below, so adding a
    // field needs both a field() call and a matching when branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CACHEHIT_DESCRIPTOR)
        field(CACHES3URI_DESCRIPTOR)
        field(CPUS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(GPUS_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STOPTIME_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
        field(UUID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index means the object has no more keys and ends the loop. Any other
            // unmatched index is consumed by skipValue, which keeps the reader lined up on the
            // next key.
            when (findNextFieldIndex()) {
                CACHEHIT_DESCRIPTOR.index -> builder.cacheHit = deserializeBoolean()
                CACHES3URI_DESCRIPTOR.index -> builder.cacheS3Uri = deserializeString()
                CPUS_DESCRIPTOR.index -> builder.cpus = deserializeInt()
                // The three timestamps are parsed with the ISO 8601 format, so the payload must
                // supply them in that form.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                GPUS_DESCRIPTOR.index -> builder.gpus = deserializeInt()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.ISO_8601)
                // The raw string goes through TaskStatus.fromValue and is not stored as plain
                // text.
                STATUS_DESCRIPTOR.index -> builder.status = TaskStatus.fromValue(deserializeString())
                STOPTIME_DESCRIPTOR.index -> builder.stopTime = deserializeInstant(TimestampFormat.ISO_8601)
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                UUID_DESCRIPTOR.index -> builder.uuid = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
