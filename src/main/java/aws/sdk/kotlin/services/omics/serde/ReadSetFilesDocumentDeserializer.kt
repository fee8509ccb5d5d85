package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ReadSetFiles
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReadSetFilesDocument(deserializer: Deserializer): ReadSetFiles {
    val builder = ReadSetFiles.Builder()
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("index"))
    val SOURCE1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source1"))
    val SOURCE2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source2"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEX_DESCRIPTOR)
        field(SOURCE1_DESCRIPTOR)
        field(SOURCE2_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INDEX_DESCRIPTOR.index -> builder.index = deserializeFileInformationDocument(deserializer)
                SOURCE1_DESCRIPTOR.index -> builder.source1 = deserializeFileInformationDocument(deserializer)
                SOURCE2_DESCRIPTOR.index -> builder.source2 = deserializeFileInformationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
