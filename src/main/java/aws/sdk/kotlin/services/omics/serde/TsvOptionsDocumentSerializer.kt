/*
 * Writes a TsvOptions value as a JSON object whose only possible member is readOptions, and hands
 * that nested object to serializeReadOptionsDocument.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.TsvOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTsvOptionsDocument(serializer: Serializer, input: TsvOptions) {
    val READOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("readOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(READOPTIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When readOptions is null, no member is written at all, so the result is an empty object
        // rather than a readOptions entry holding null.
        input.readOptions?.let { field(
            READOPTIONS_DESCRIPTOR,
            it,
            ::serializeReadOptionsDocument
        ) }
    }
}
