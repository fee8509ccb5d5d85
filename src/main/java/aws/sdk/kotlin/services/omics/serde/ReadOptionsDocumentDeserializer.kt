package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ReadOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReadOptionsDocument(deserializer: Deserializer): ReadOptions {
    val builder = ReadOptions.Builder()
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comment"))
    val ENCODING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encoding"))
    val ESCAPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("escape"))
    val ESCAPEQUOTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("escapeQuotes"))
    val HEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("header"))
    val LINESEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lineSep"))
    val QUOTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quote"))
    val QUOTEALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("quoteAll"))
    val SEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sep"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMENT_DESCRIPTOR)
        field(ENCODING_DESCRIPTOR)
        field(ESCAPE_DESCRIPTOR)
        field(ESCAPEQUOTES_DESCRIPTOR)
        field(HEADER_DESCRIPTOR)
        field(LINESEP_DESCRIPTOR)
        field(QUOTE_DESCRIPTOR)
        field(QUOTEALL_DESCRIPTOR)
        field(SEP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                ENCODING_DESCRIPTOR.index -> builder.encoding = deserializeString()
                ESCAPE_DESCRIPTOR.index -> builder.escape = deserializeString()
                ESCAPEQUOTES_DESCRIPTOR.index -> builder.escapeQuotes = deserializeBoolean()
                HEADER_DESCRIPTOR.index -> builder.header = deserializeBoolean()
                LINESEP_DESCRIPTOR.index -> builder.lineSep = deserializeString()
                QUOTE_DESCRIPTOR.index -> builder.quote = deserializeString()
                QUOTEALL_DESCRIPTOR.index -> builder.quoteAll = deserializeBoolean()
                SEP_DESCRIPTOR.index -> builder.sep = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
