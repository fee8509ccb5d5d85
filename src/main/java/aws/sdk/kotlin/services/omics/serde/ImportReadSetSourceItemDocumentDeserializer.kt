/*
 * Reads one JSON object describing a single source item of a read-set import into an
 * ImportReadSetSourceItem. Fields are matched with the same descriptor-index loop, and most are
 * plain strings. sourceFileType and status are converted to enums with fromValue. sourceFiles is
 * handed to deserializeSourceFilesDocument, and tags is read as a nested string-to-string map.
 * Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.FileType
import aws.sdk.kotlin.services.omics.model.ImportReadSetSourceItem
import aws.sdk.kotlin.services.omics.model.ReadSetImportJobItemStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeImportReadSetSourceItemDocument(deserializer: Deserializer): ImportReadSetSourceItem {
    val builder = ImportReadSetSourceItem.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val GENERATEDFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("generatedFrom"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val READSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("readSetId"))
    val REFERENCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceArn"))
    val SAMPLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sampleId"))
    val SOURCEFILETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceFileType"))
    // Declared as Struct because its value is a nested object that another function reads.
    val SOURCEFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceFiles"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val SUBJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subjectId"))
    // Map kind lets deserializeMap read the tags object as key/value entries.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(GENERATEDFROM_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(READSETID_DESCRIPTOR)
        field(REFERENCEARN_DESCRIPTOR)
        field(SAMPLEID_DESCRIPTOR)
        field(SOURCEFILETYPE_DESCRIPTOR)
        field(SOURCEFILES_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(SUBJECTID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null, so every key in the object is
    // either stored or skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                GENERATEDFROM_DESCRIPTOR.index -> builder.generatedFrom = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                READSETID_DESCRIPTOR.index -> builder.readSetId = deserializeString()
                REFERENCEARN_DESCRIPTOR.index -> builder.referenceArn = deserializeString()
                SAMPLEID_DESCRIPTOR.index -> builder.sampleId = deserializeString()
                // A JSON null leaves sourceFileType null; otherwise the string goes through
                // FileType.fromValue.
                SOURCEFILETYPE_DESCRIPTOR.index -> builder.sourceFileType = deserializeString()?.let { FileType.fromValue(it) }
                // The outer deserializer is passed on, so the nested object is read from the
                // current position in the same stream.
                SOURCEFILES_DESCRIPTOR.index -> builder.sourceFiles = deserializeSourceFilesDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()?.let { ReadSetImportJobItemStatus.fromValue(it) }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                SUBJECTID_DESCRIPTOR.index -> builder.subjectId = deserializeString()
                // Each occurrence of tags builds a fresh map, so a repeated tags key replaces the
                // earlier map instead of merging with it.
                TAGS_DESCRIPTOR.index -> builder.tags = run {
                    val map0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        // An empty tags object gives an empty map, not null.
                        while (hasNextEntry()) {
                            val key0 = key()
                            // Map values are non-null Strings, so a null value is rejected; for
                            // example, {"tags":{"a":null}} throws here.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            // A key repeated inside tags overwrites its earlier value.
                            map0[key0] = deserializeString()
                        }
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the whole object is consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
