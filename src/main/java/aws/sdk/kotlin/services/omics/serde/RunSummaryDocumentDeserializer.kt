/*
 * Reads a JSON object of eight run counts into a RunSummary, one Int per state such as cancelled,
 * completed or pending. Each count's key is described once and registered in the object
 * descriptor. Each key is then matched by index inside a single read loop that fills the builder.
 * The builder is corrected and built only after the loop ends. Counts absent from the input are
 * never assigned, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.RunSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRunSummaryDocument(deserializer: Deserializer): RunSummary {
    val builder = RunSummary.Builder()
    val CANCELLEDRUNCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cancelledRunCount"))
    val COMPLETEDRUNCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("completedRunCount"))
    val DELETEDRUNCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("deletedRunCount"))
    val FAILEDRUNCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failedRunCount"))
    val PENDINGRUNCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pendingRunCount"))
    val RUNNINGRUNCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningRunCount"))
    val STARTINGRUNCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startingRunCount"))
    val STOPPINGRUNCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("stoppingRunCount"))
    // Every descriptor that the when below matches on must also be registered here, so the
    // deserializer can map each JSON key to its index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANCELLEDRUNCOUNT_DESCRIPTOR)
        field(COMPLETEDRUNCOUNT_DESCRIPTOR)
        field(DELETEDRUNCOUNT_DESCRIPTOR)
        field(FAILEDRUNCOUNT_DESCRIPTOR)
        field(PENDINGRUNCOUNT_DESCRIPTOR)
        field(RUNNINGRUNCOUNT_DESCRIPTOR)
        field(STARTINGRUNCOUNT_DESCRIPTOR)
        field(STOPPINGRUNCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                // Each count goes through deserializeInt. For input like
                // {"failedRunCount":2,"pendingRunCount":5}, only those two builder properties are
                // set, and the other six are left as the builder has them.
                CANCELLEDRUNCOUNT_DESCRIPTOR.index -> builder.cancelledRunCount = deserializeInt()
                COMPLETEDRUNCOUNT_DESCRIPTOR.index -> builder.completedRunCount = deserializeInt()
                DELETEDRUNCOUNT_DESCRIPTOR.index -> builder.deletedRunCount = deserializeInt()
                FAILEDRUNCOUNT_DESCRIPTOR.index -> builder.failedRunCount = deserializeInt()
                PENDINGRUNCOUNT_DESCRIPTOR.index -> builder.pendingRunCount = deserializeInt()
                RUNNINGRUNCOUNT_DESCRIPTOR.index -> builder.runningRunCount = deserializeInt()
                STARTINGRUNCOUNT_DESCRIPTOR.index -> builder.startingRunCount = deserializeInt()
                STOPPINGRUNCOUNT_DESCRIPTOR.index -> builder.stoppingRunCount = deserializeInt()
                // Null means the object has no more keys, and breaking here is the only exit from
                // the while loop.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
