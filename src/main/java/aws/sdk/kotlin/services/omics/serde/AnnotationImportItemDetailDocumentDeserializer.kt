/*
 * Reads one AnnotationImportItemDetail from a JSON object. jobStatus becomes a JobStatus via
 * fromValue, source stays a string, and any other key is skipped. The builder is corrected and
 * built after the object ends.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.AnnotationImportItemDetail
import aws.sdk.kotlin.services.omics.model.JobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserialize [AnnotationImportItemDetail] struct.
 */
public fun deserializeAnnotationImportItemDetailDocument(deserializer: Deserializer): AnnotationImportItemDetail {
    val builder = AnnotationImportItemDetail.Builder()
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobStatus"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBSTATUS_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may appear in any order or not at all. A missing key leaves its builder
            // property untouched, and a later duplicate overwrites the earlier one.
            when (findNextFieldIndex()) {
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Building happens only after the loop exits, so every key in the object has been consumed
    // first.
    builder.correctErrors()
    return builder.build()
}
