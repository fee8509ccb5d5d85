/*
 * Writes one import source item as a JSON object into a serializer supplied by the caller. The
 * operation serializer calls it once for each element of sources. Each property is written only
 * when it is non-null. Plain strings are written directly, sourceFileType as its value string,
 * sourceFiles through serializeSourceFilesDocument, and tags as a nested object of entries.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.StartReadSetImportJobSourceItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * This function creates no serializer and returns no bytes. Its output lands wherever the caller's
 * serializer currently is, which here is inside the sources array.
 */
internal fun serializeStartReadSetImportJobSourceItemDocument(serializer: Serializer, input: StartReadSetImportJobSourceItem) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val GENERATEDFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("generatedFrom"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REFERENCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceArn"))
    val SAMPLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sampleId"))
    val SOURCEFILETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceFileType"))
    // Struct kind: sourceFiles is written as a nested object rather than a string.
    val SOURCEFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceFiles"))
    val SUBJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subjectId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Each key written below has a matching descriptor here. A write without one would have no
    // serial name to use.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(GENERATEDFROM_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REFERENCEARN_DESCRIPTOR)
        field(SAMPLEID_DESCRIPTOR)
        field(SOURCEFILETYPE_DESCRIPTOR)
        field(SOURCEFILES_DESCRIPTOR)
        field(SUBJECTID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // serializeSourceFilesDocument receives the same serializer, so the nested object is
        // written inline at this key.
        input.sourceFiles?.let { field(SOURCEFILES_DESCRIPTOR, it, ::serializeSourceFilesDocument) }
        // The enum itself is not written. Only the string held in its value property becomes the
        // JSON value.
        input.sourceFileType?.let { field(SOURCEFILETYPE_DESCRIPTOR, it.value) }
        input.subjectId?.let { field(SUBJECTID_DESCRIPTOR, it) }
        input.sampleId?.let { field(SAMPLEID_DESCRIPTOR, it) }
        input.generatedFrom?.let { field(GENERATEDFROM_DESCRIPTOR, it) }
        input.referenceArn?.let { field(REFERENCEARN_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // An empty map still writes "tags":{}. Only a null map leaves out the key.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    // Each map pair becomes one key in the tags object. Since the source is a Map,
                    // no key is written twice.
                    entry(key, value)
                }
            }
        }
    }
}
