/*
 * Reads a WorkflowListItem from a structured document, matching eight named fields by index inside
 * a loop that fills a builder until the object ends. Plain strings go straight into the builder,
 * creationTime is parsed as an ISO 8601 timestamp, and metadata is rebuilt as a string-to-string
 * map. The status and type strings are converted through the fromValue function of their enum
 * types. Unknown fields are skipped, and correctErrors runs on the builder before build returns
 * the result.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.WorkflowListItem
import aws.sdk.kotlin.services.omics.model.WorkflowStatus
import aws.sdk.kotlin.services.omics.model.WorkflowType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeWorkflowListItemDocument(deserializer: Deserializer): WorkflowListItem {
    val builder = WorkflowListItem.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DIGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("digest"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("metadata"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DIGEST_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is read only as ISO 8601 text, and no other format is attempted
                // here.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DIGEST_DESCRIPTOR.index -> builder.digest = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializer.deserializeMap(METADATA_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    // Entries are read until the map ends, and a repeated key overwrites the
                    // earlier entry because values are stored by assignment. A null value throws a
                    // DeserializationException for the whole item.
                    while (hasNextEntry()) {
                        val key1 = key()
                        val value1 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'metadata'.")
                        }
                        col0[key1] = value1
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The raw string is read first and only then mapped to WorkflowStatus, so how an
                // unexpected value is handled depends on fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = WorkflowStatus.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = WorkflowType.fromValue(deserializeString())
                // Reaching the end of the object yields a null index and ends the loop, while any
                // index not listed falls to skipValue so that extra fields do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
