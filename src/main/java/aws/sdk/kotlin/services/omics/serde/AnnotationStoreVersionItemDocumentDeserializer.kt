/*
 * Reads one JSON object into an AnnotationStoreVersionItem by registering eleven expected field
 * descriptors, then walking the fields in whatever order the deserializer yields them and writing
 * each decoded value onto a builder. Keys that match no descriptor are skipped, so extra keys from
 * the server do not make parsing fail. Once the object is exhausted, the builder's correctErrors
 * is called and build produces the result.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.AnnotationStoreVersionItem
import aws.sdk.kotlin.services.omics.model.VersionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeAnnotationStoreVersionItemDocument(deserializer: Deserializer): AnnotationStoreVersionItem {
    val builder = AnnotationStoreVersionItem.Builder()
    // Descriptors are created on every call, and each one's index, used in the when below, is
    // assigned when it is registered with OBJ_DESCRIPTOR.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val STOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storeId"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val VERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionArn"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionName"))
    val VERSIONSIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("versionSizeBytes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(STOREID_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
        field(VERSIONARN_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
        field(VERSIONSIZEBYTES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // JSON key order is irrelevant: each pass asks for the next field's index and dispatches
        // on it until the object ends.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Both timestamps, creationTime here and updateTime below, are read as ISO 8601
                // text, not epoch numbers.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The raw status string is turned into a VersionStatus through fromValue rather
                // than stored as text.
                STATUS_DESCRIPTOR.index -> builder.status = VersionStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                STOREID_DESCRIPTOR.index -> builder.storeId = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                VERSIONARN_DESCRIPTOR.index -> builder.versionArn = deserializeString()
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                // versionSizeBytes is the only numeric field and is decoded as a Long.
                VERSIONSIZEBYTES_DESCRIPTOR.index -> builder.versionSizeBytes = deserializeLong()
                // A null index means the object has no more fields and ends the loop; any other
                // unrecognised index falls to the else branch, which discards its value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder after all fields are read and before build.
    builder.correctErrors()
    return builder.build()
}
