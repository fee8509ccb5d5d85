/*
 * Reads one JSON object from the caller's deserializer into a BatchListItem. It matches keys to
 * three field descriptors, skips the rest, then runs correctErrors before building.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.BatchListItem
import aws.sdk.kotlin.services.omics.model.BatchStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeBatchListItemDocument(deserializer: Deserializer): BatchListItem {
    val builder = BatchListItem.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TOTALRUNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalRuns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TOTALRUNS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // creationTime is parsed as an ISO 8601 timestamp, not as epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                // The status string is passed to BatchStatus.fromValue rather than stored raw.
                STATUS_DESCRIPTOR.index -> builder.status = BatchStatus.fromValue(deserializeString())
                TOTALRUNS_DESCRIPTOR.index -> builder.totalRuns = deserializeInt()
                // The labeled break leaves the outer while, not just the when, once the object has
                // no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees every field read from the object.
    builder.correctErrors()
    return builder.build()
}
