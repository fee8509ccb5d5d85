/*
 * Reads a JSON object into a SequenceInformation, with alignment and generatedFrom as strings and
 * totalBaseCount and totalReadCount as Longs. Each key is matched to its descriptor's index in one
 * loop that fills the builder, and unknown keys are skipped. The builder is corrected and built
 * after the whole object is consumed.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.SequenceInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSequenceInformationDocument(deserializer: Deserializer): SequenceInformation {
    val builder = SequenceInformation.Builder()
    val ALIGNMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alignment"))
    val GENERATEDFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("generatedFrom"))
    // Base and read counts use SerialKind.Long and deserializeLong rather than the Int used for
    // run counts above. A count such as 5000000000, which is past Int's range, therefore still
    // fits.
    val TOTALBASECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalBaseCount"))
    val TOTALREADCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalReadCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIGNMENT_DESCRIPTOR)
        field(GENERATEDFROM_DESCRIPTOR)
        field(TOTALBASECOUNT_DESCRIPTOR)
        field(TOTALREADCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                ALIGNMENT_DESCRIPTOR.index -> builder.alignment = deserializeString()
                GENERATEDFROM_DESCRIPTOR.index -> builder.generatedFrom = deserializeString()
                TOTALBASECOUNT_DESCRIPTOR.index -> builder.totalBaseCount = deserializeLong()
                TOTALREADCOUNT_DESCRIPTOR.index -> builder.totalReadCount = deserializeLong()
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop has broken on null, so it sees every field the input supplied.
    builder.correctErrors()
    return builder.build()
}
