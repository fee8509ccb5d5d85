/*
 * Reads a JSON object into ReferenceFiles. The optional index and source members are each decoded
 * as a nested object by deserializeFileInformationDocument, and any other key is skipped.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ReferenceFiles
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReferenceFilesDocument(deserializer: Deserializer): ReferenceFiles {
    val builder = ReferenceFiles.Builder()
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("index"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(INDEX_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the same deserializer, so it consumes the member's
                // whole object before the loop asks for the next key.
                INDEX_DESCRIPTOR.index -> builder.index = deserializeFileInformationDocument(deserializer)
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeFileInformationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
