/*
 * Reads one JSON object describing a read-set import job into an ImportReadSetJobItem. Each call
 * builds fresh field descriptors and adds them to OBJ_DESCRIPTOR, and each descriptor's index is
 * what the loop matches against. The loop asks the struct reader for the next known field index
 * and stores that value in the matching builder property. Keys with no matching descriptor are
 * skipped, and a null index ends the loop. correctErrors then runs on the builder before build.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ImportReadSetJobItem
import aws.sdk.kotlin.services.omics.model.ReadSetImportJobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeImportReadSetJobItemDocument(deserializer: Deserializer): ImportReadSetJobItem {
    val builder = ImportReadSetJobItem.Builder()
    val COMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completionTime"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SEQUENCESTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sequenceStoreId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETIONTIME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SEQUENCESTOREID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // The lambda runs with the struct reader as receiver, so findNextFieldIndex,
    // deserializeInstant and deserializeString all read from this object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as ISO 8601 strings rather than epoch numbers.
                COMPLETIONTIME_DESCRIPTOR.index -> builder.completionTime = deserializeInstant(TimestampFormat.ISO_8601)
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SEQUENCESTOREID_DESCRIPTOR.index -> builder.sequenceStoreId = deserializeString()
                // A JSON null skips the let and leaves status null; any other string goes through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()?.let { ReadSetImportJobStatus.fromValue(it) }
                // The labelled break leaves the while loop rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field of the object has been consumed, so it sees the builder in its
    // final filled state before build.
    builder.correctErrors()
    return builder.build()
}
