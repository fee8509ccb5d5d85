/*
 * Writes a SequenceStoreFilter as a struct with up to three members: createdAfter, createdBefore
 * and name. Each member is written only when it is non-null, so a filter with every member null
 * produces an empty struct. The two timestamps are written in ISO 8601, the same format the
 * readers in this package use for timestamps.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.SequenceStoreFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeSequenceStoreFilterDocument(serializer: Serializer, input: SequenceStoreFilter) {
    val CREATEDAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAfter"))
    val CREATEDBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdBefore"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAFTER_DESCRIPTOR)
        field(CREATEDBEFORE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // The ?.let calls skip null members rather than writing them. For example, a filter with only
    // name set produces a struct containing just that one field.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.createdAfter?.let { field(CREATEDAFTER_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        input.createdBefore?.let { field(CREATEDBEFORE_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}
