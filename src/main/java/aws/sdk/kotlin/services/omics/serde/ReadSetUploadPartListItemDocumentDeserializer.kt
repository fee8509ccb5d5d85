/*
 * Reads one JSON object into a ReadSetUploadPartListItem by matching each key to a field
 * descriptor and writing the decoded value into a builder. The descriptors are registered in
 * objDescriptor so that the struct reader can map key names to indices. The loop then dispatches
 * on those indices until the object ends, skipping any key that was not registered. The item is
 * built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ReadSetPartSource
import aws.sdk.kotlin.services.omics.model.ReadSetUploadPartListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeReadSetUploadPartListItemDocument(deserializer: Deserializer): ReadSetUploadPartListItem {
    val builder = ReadSetUploadPartListItem.Builder()
    val CHECKSUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checksum"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedTime"))
    val PARTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("partNumber"))
    val PARTSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("partSize"))
    val PARTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("partSource"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CHECKSUM_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(PARTNUMBER_DESCRIPTOR)
        field(PARTSIZE_DESCRIPTOR)
        field(PARTSOURCE_DESCRIPTOR)
    }
    // Every field is optional here. A key that is absent from the JSON leaves that builder
    // property untouched, and a repeated key overwrites the value read earlier.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CHECKSUM_DESCRIPTOR.index -> builder.checksum = deserializeString()
                // Both timestamps are parsed as ISO 8601 text, the same format that
                // serializeReferenceFilterDocument writes.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.ISO_8601)
                PARTNUMBER_DESCRIPTOR.index -> builder.partNumber = deserializeInt()
                PARTSIZE_DESCRIPTOR.index -> builder.partSize = deserializeLong()
                // The raw string is passed to ReadSetPartSource.fromValue, so how an unlisted
                // string is mapped is up to that function.
                PARTSOURCE_DESCRIPTOR.index -> builder.partSource = ReadSetPartSource.fromValue(deserializeString())
                // A null index means the object has no more keys, and this is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
