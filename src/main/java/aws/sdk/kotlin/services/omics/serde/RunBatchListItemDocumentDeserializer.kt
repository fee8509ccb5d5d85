/*
 * Reads a JSON object describing one run of a batch into a RunBatchListItem. Three descriptors
 * register runId, runSettingId and submissionStatus. The loop sets the matching builder member for
 * each key it finds and skips the rest. correctErrors() and build() then produce the item.
 */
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
    val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runId"))
    val RUNSETTINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runSettingId"))
    val SUBMISSIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("submissionStatus"))
    // The index each descriptor holds after registration is what findNextFieldIndex returns for
    // its key, and the when below compares against it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RUNID_DESCRIPTOR)
        field(RUNSETTINGID_DESCRIPTOR)
        field(SUBMISSIONSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RUNID_DESCRIPTOR.index -> builder.runId = deserializeString()
                RUNSETTINGID_DESCRIPTOR.index -> builder.runSettingId = deserializeString()
                // The submissionStatus string is not stored as is; SubmissionStatus.fromValue
                // converts it into the enum type before assignment.
                SUBMISSIONSTATUS_DESCRIPTOR.index -> builder.submissionStatus = SubmissionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
