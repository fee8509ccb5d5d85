package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.RunBatchListItem
import aws.sdk.kotlin.services.omics.model.SubmissionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRunBatchListItemDocument(deserializer: Deserializer): RunBatchListItem {
    val builder = RunBatchListItem.Builder()
    val RUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runArn"))
    val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runId"))
    val RUNSETTINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runSettingId"))
    val SUBMISSIONFAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("submissionFailureMessage"))
    val SUBMISSIONFAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("submissionFailureReason"))
    val SUBMISSIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("submissionStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RUNARN_DESCRIPTOR)
        field(RUNID_DESCRIPTOR)
        field(RUNSETTINGID_DESCRIPTOR)
        field(SUBMISSIONFAILUREMESSAGE_DESCRIPTOR)
        field(SUBMISSIONFAILUREREASON_DESCRIPTOR)
        field(SUBMISSIONSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RUNARN_DESCRIPTOR.index -> builder.runArn = deserializeString()
                RUNID_DESCRIPTOR.index -> builder.runId = deserializeString()
                RUNSETTINGID_DESCRIPTOR.index -> builder.runSettingId = deserializeString()
                SUBMISSIONFAILUREMESSAGE_DESCRIPTOR.index -> builder.submissionFailureMessage = deserializeString()
                SUBMISSIONFAILUREREASON_DESCRIPTOR.index -> builder.submissionFailureReason = deserializeString()
                SUBMISSIONSTATUS_DESCRIPTOR.index -> builder.submissionStatus = SubmissionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
