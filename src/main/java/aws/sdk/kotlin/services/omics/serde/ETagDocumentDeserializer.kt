/*
 * Reads a JSON object into an ETag model. Field descriptors map the keys algorithm, source1 and
 * source2 to builder properties, and a loop pulls fields until the object ends, then builds the
 * result.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ETag
import aws.sdk.kotlin.services.omics.model.ETagAlgorithm
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeETagDocument(deserializer: Deserializer): ETag {
    val builder = ETag.Builder()
    val ALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("algorithm"))
    val SOURCE1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source1"))
    val SOURCE2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source2"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALGORITHM_DESCRIPTOR)
        field(SOURCE1_DESCRIPTOR)
        field(SOURCE2_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the descriptor index of the next key and null once the object
        // is exhausted; any other key goes to skipValue, so undeclared keys never fail the read
        // and absent keys leave their property unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALGORITHM_DESCRIPTOR.index -> builder.algorithm = ETagAlgorithm.fromValue(deserializeString())
                SOURCE1_DESCRIPTOR.index -> builder.source1 = deserializeString()
                SOURCE2_DESCRIPTOR.index -> builder.source2 = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
