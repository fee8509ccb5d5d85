/*
 * Reads one JSON object describing a read set into a ReadSetListItem. Fifteen descriptors map JSON
 * names to builder members, and a single loop dispatches on each key's index. Scalar values are
 * read directly, three enum members go through fromValue, and the etag and sequenceInformation
 * objects are handed to their own document readers on the same deserializer. Keys with no
 * descriptor are skipped. The builder goes through correctErrors() and then build().
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreationType
import aws.sdk.kotlin.services.omics.model.FileType
import aws.sdk.kotlin.services.omics.model.ReadSetListItem
import aws.sdk.kotlin.services.omics.model.ReadSetStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeReadSetListItemDocument(deserializer: Deserializer): ReadSetListItem {
    val builder = ReadSetListItem.Builder()
    // Each SerialKind must match how the loop reads the value: String pairs with
    // deserializeString, Timestamp with deserializeInstant, and Struct with a nested document
    // reader.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val CREATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creationType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // etag is a nested object, not a string, so it is declared as Struct and read by
    // deserializeETagDocument.
    val ETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("etag"))
    val FILETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileType"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REFERENCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceArn"))
    val SAMPLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sampleId"))
    val SEQUENCEINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sequenceInformation"))
    val SEQUENCESTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sequenceStoreId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val SUBJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subjectId"))
    // Only names registered here can be matched by findNextFieldIndex; a key that is not listed is
    // skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CREATIONTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ETAG_DESCRIPTOR)
        field(FILETYPE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REFERENCEARN_DESCRIPTOR)
        field(SAMPLEID_DESCRIPTOR)
        field(SEQUENCEINFORMATION_DESCRIPTOR)
        field(SEQUENCESTOREID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(SUBJECTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each pass consumes exactly one key and its value, so keys may arrive in any order.
            // For example, {"id":"a","x":1} sets id to "a", skips 1, and then receives null and
            // stops.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is parsed as an ISO 8601 string, not as an epoch number.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                // The raw string is passed to CreationType.fromValue, which creates the enum
                // member; fileType and status follow the same pattern with their own enum types.
                CREATIONTYPE_DESCRIPTOR.index -> builder.creationType = CreationType.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The outer deserializer is passed in, so the nested reader consumes the whole
                // etag object at the current position, and the loop resumes at the key that
                // follows it.
                ETAG_DESCRIPTOR.index -> builder.etag = deserializeETagDocument(deserializer)
                FILETYPE_DESCRIPTOR.index -> builder.fileType = FileType.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REFERENCEARN_DESCRIPTOR.index -> builder.referenceArn = deserializeString()
                SAMPLEID_DESCRIPTOR.index -> builder.sampleId = deserializeString()
                // sequenceInformation is read the same way as etag, by a nested document reader
                // that shares this deserializer.
                SEQUENCEINFORMATION_DESCRIPTOR.index -> builder.sequenceInformation = deserializeSequenceInformationDocument(deserializer)
                SEQUENCESTOREID_DESCRIPTOR.index -> builder.sequenceStoreId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ReadSetStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                SUBJECTID_DESCRIPTOR.index -> builder.subjectId = deserializeString()
                // null means the object has closed; the labelled break leaves the while loop
                // rather than just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs only after every key has been consumed, so it sees the builder's final
    // state before build().
    builder.correctErrors()
    return builder.build()
}
