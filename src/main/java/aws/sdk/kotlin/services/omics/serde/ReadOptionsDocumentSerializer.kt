package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ReadOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ReadOptions under the same keys its deserializer reads. Null members are left out.
 */
internal fun serializeReadOptionsDocument(serializer: Serializer, input: ReadOptions) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        input.encoding?.let { field(ENCODING_DESCRIPTOR, it) }
        input.escape?.let { field(ESCAPE_DESCRIPTOR, it) }
        input.escapeQuotes?.let { field(ESCAPEQUOTES_DESCRIPTOR, it) }
        input.header?.let { field(HEADER_DESCRIPTOR, it) }
        input.lineSep?.let { field(LINESEP_DESCRIPTOR, it) }
        input.quote?.let { field(QUOTE_DESCRIPTOR, it) }
        input.quoteAll?.let { field(QUOTEALL_DESCRIPTOR, it) }
        input.sep?.let { field(SEP_DESCRIPTOR, it) }
    }
}
