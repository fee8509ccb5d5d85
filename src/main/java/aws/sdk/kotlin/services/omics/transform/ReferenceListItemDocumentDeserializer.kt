/*
 * Turns one JSON object describing a reference into a ReferenceListItem by streaming its fields
 * into a builder. Field descriptors pair each JSON key with a serial kind, the object descriptor
 * groups them, and deserializeStruct walks the keys while a when routes each field index to the
 * matching builder property. Unknown keys are skipped, and correctErrors runs before build once
 * the whole struct has been read.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ReferenceListItem
import aws.sdk.kotlin.services.omics.model.ReferenceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The descriptors are local, so they are rebuilt on every call; each one must be registered in
 * OBJ_DESCRIPTOR or its key is never matched in the when below.
 */
public fun deserializeReferenceListItemDocument(deserializer: Deserializer): ReferenceListItem {
    val builder = ReferenceListItem.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MD5_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("md5"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REFERENCESTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceStoreId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MD5_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REFERENCESTOREID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Although declared with the Timestamp kind, the value is read as a string and
                // parsed as ISO 8601 text rather than read as a number.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromIso8601(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MD5_DESCRIPTOR.index -> builder.md5 = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REFERENCESTOREID_DESCRIPTOR.index -> builder.referenceStoreId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ReferenceStatus.fromValue(deserializeString())
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = Instant.fromIso8601(deserializeString())
                // findNextFieldIndex yields null once the object has no more keys, which is the
                // only way out of the loop; keys matching no descriptor go to skipValue so the
                // reader moves past their values.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the loop, so it sees every field that was present in the input before the
    // item is built.
    builder.correctErrors()
    return builder.build()
}
