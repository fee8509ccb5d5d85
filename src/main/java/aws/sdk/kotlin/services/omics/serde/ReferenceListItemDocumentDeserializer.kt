/*
 * Turns one JSON object from the Omics service into a ReferenceListItem. Nine field descriptors
 * map JSON keys to slots in an object descriptor. A read loop copies each recognized value into a
 * builder, and the builder is finished after the loop. Keys that match no descriptor are skipped,
 * so extra keys in a response do not stop parsing.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ReferenceListItem
import aws.sdk.kotlin.services.omics.model.ReferenceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeReferenceListItemDocument(deserializer: Deserializer): ReferenceListItem {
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
    // Registering the descriptors here gives each one the index that findNextFieldIndex reports,
    // so every descriptor matched in the when below must be listed in this block.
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
            // findNextFieldIndex returns null once the object has no more keys, which ends the
            // loop; keys absent from the input leave their builder property unset.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamp fields are parsed as ISO 8601 strings rather than as epoch
                // numbers.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MD5_DESCRIPTOR.index -> builder.md5 = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REFERENCESTOREID_DESCRIPTOR.index -> builder.referenceStoreId = deserializeString()
                STATUS_DESCRIPTOR.index -> {
                    // Status arrives as plain text and is converted into the ReferenceStatus type
                    // through fromValue.
                    val status = deserializeString()
                    builder.status = ReferenceStatus.fromValue(status)
                }
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every present key has been read, and build then produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
