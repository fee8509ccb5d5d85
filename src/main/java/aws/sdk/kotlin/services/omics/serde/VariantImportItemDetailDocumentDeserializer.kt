/*
 * Reads one JSON object into a VariantImportItemDetail, mapping jobStatus through
 * JobStatus.fromValue and copying source as text, then builds it.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.JobStatus
import aws.sdk.kotlin.services.omics.model.VariantImportItemDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one item of a variant import job. Unknown keys are skipped, and absent keys leave their
 * members null.
 */
internal fun deserializeVariantImportItemDetailDocument(deserializer: Deserializer): VariantImportItemDetail {
    val builder = VariantImportItemDetail.Builder()
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobStatus"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBSTATUS_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // jobStatus arrives as a string such as "FAILED" and becomes a JobStatus through
                // fromValue. If the key repeats, the last value is kept.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                // Null ends the object. An unknown key's value is skipped whole, nested objects
                // included, so it does not disturb the next key lookup.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
