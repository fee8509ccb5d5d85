/*
 * Writes an ExportReadSet as a JSON object with the single key readSetId, using one field
 * descriptor for both the object layout and the written field.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ExportReadSet
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExportReadSetDocument(serializer: Serializer, input: ExportReadSet) {
    val READSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("readSetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { field(READSETID_DESCRIPTOR) }
    // serializeStruct wraps the field write, so the caller gets a complete object such as
    // {"readSetId": ...}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(READSETID_DESCRIPTOR, input.readSetId)
    }
}
