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
    val BATCHID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batchId"))
    val BATCHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batchName"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TOTALRUNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalRuns"))
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHID_DESCRIPTOR)
        field(BATCHNAME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TOTALRUNS_DESCRIPTOR)
        field(WORKFLOWID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BATCHID_DESCRIPTOR.index -> builder.batchId = deserializeString()
                BATCHNAME_DESCRIPTOR.index -> builder.batchName = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                STATUS_DESCRIPTOR.index -> builder.status = BatchStatus.fromValue(deserializeString())
                TOTALRUNS_DESCRIPTOR.index -> builder.totalRuns = deserializeInt()
                WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
