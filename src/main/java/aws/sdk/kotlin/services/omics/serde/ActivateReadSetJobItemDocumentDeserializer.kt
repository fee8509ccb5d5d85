/*
 * Reads one ActivateReadSetJobItem from a Deserializer positioned at a JSON object. Descriptors
 * for the five known keys are registered on an object descriptor. deserializeStruct then yields
 * field indices one at a time, each value is stored in a builder, and the builder is finished once
 * the object ends.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ActivateReadSetJobItem
import aws.sdk.kotlin.services.omics.model.ReadSetActivationJobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Deserialize [ActivateReadSetJobItem] struct.
 */
public fun deserializeActivateReadSetJobItemDocument(deserializer: Deserializer): ActivateReadSetJobItem {
    val builder = ActivateReadSetJobItem.Builder()
    val COMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completionTime"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val SEQUENCESTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sequenceStoreId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETIONTIME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(SEQUENCESTOREID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning no keys remain. Keys
        // are accepted in any order, and a key seen twice overwrites the earlier value because
        // each branch assigns.
        loop@ while (true) {
            // An index that matches none of the descriptors, such as one for an unrecognized key,
            // has its value skipped so reading can continue at the next key.
            when (findNextFieldIndex()) {
                COMPLETIONTIME_DESCRIPTOR.index -> builder.completionTime = deserializeInstant(TimestampFormat.ISO_8601)
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                SEQUENCESTOREID_DESCRIPTOR.index -> builder.sequenceStoreId = deserializeString()
                // Only status is mapped through an enum lookup; the timestamps are parsed as ISO
                // 8601 and the ids are kept as plain strings.
                STATUS_DESCRIPTOR.index -> builder.status = ReadSetActivationJobStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key absent from the JSON leaves its builder property untouched when correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
