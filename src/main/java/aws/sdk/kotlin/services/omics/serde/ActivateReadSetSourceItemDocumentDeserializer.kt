/*
 * Reads one ActivateReadSetSourceItem from a JSON object through a Deserializer, using the same
 * descriptor, loop and builder pattern. The three known keys fill builder properties, unknown keys
 * are skipped, and the builder is finished after the object closes.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ActivateReadSetSourceItem
import aws.sdk.kotlin.services.omics.model.ReadSetActivationJobItemStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserialize [ActivateReadSetSourceItem] struct.
 */
public fun deserializeActivateReadSetSourceItemDocument(deserializer: Deserializer): ActivateReadSetSourceItem {
    val builder = ActivateReadSetSourceItem.Builder()
    val READSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("readSetId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(READSETID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex reports null. A repeated key replaces the
        // earlier value because each branch assigns.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                READSETID_DESCRIPTOR.index -> builder.readSetId = deserializeString()
                // Only status goes through the ReadSetActivationJobItemStatus.fromValue lookup;
                // readSetId and statusMessage are stored as plain strings.
                STATUS_DESCRIPTOR.index -> builder.status = ReadSetActivationJobItemStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
