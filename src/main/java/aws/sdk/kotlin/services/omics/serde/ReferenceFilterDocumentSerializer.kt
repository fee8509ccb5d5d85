/*
 * Writes a ReferenceFilter as a JSON object that holds only its non-null properties, so a filter
 * with every property null produces an object with no members.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ReferenceFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeReferenceFilterDocument(serializer: Serializer, input: ReferenceFilter) {
    val CREATEDAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAfter"))
    val CREATEDBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdBefore"))
    val MD5_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("md5"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CREATEDAFTER_DESCRIPTOR)
        field(CREATEDBEFORE_DESCRIPTOR)
        field(MD5_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Fields are written in the order of these lines (name, md5, createdAfter, createdBefore),
        // not in the order they were registered in objDescriptor.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.md5?.let { field(MD5_DESCRIPTOR, it) }
        // Timestamps are written as ISO 8601 text, the same format the deserializers in this
        // package use when reading them.
        input.createdAfter?.let { field(CREATEDAFTER_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        input.createdBefore?.let { field(CREATEDBEFORE_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
    }
}
