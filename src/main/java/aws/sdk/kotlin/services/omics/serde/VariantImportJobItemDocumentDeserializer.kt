/*
 * Reads one variant import job item from a structured document into a VariantImportJobItem. A
 * descriptor is declared for each JSON key and grouped into an object descriptor. The struct is
 * then walked field by field, and each recognised value is written onto a builder. Unknown keys
 * are skipped. Fields absent from the input are never set on the builder.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.JobStatus
import aws.sdk.kotlin.services.omics.model.VariantImportJobItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeVariantImportJobItemDocument(deserializer: Deserializer): VariantImportJobItem {
    val builder = VariantImportJobItem.Builder()
    val ANNOTATIONFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("annotationFields"))
    val COMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completionTime"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESTINATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val RUNLEFTNORMALIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("runLeftNormalization"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // Registration order gives each descriptor its index, which findNextFieldIndex returns and the
    // when branches below match against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONFIELDS_DESCRIPTOR)
        field(COMPLETIONTIME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESTINATIONNAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(RUNLEFTNORMALIZATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the struct has no more fields and ends the loop. Any index not
            // listed, such as a key outside the descriptor, falls to skipValue, so its value is
            // consumed and reading continues.
            when (findNextFieldIndex()) {
                ANNOTATIONFIELDS_DESCRIPTOR.index -> {
                    // The map is filled locally and assigned afterwards, so an empty JSON object
                    // yields an empty map rather than leaving annotationFields unset.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(ANNOTATIONFIELDS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A key whose value is null is rejected: for {"a": null} the key a is
                            // read, nextHasValue is false and the whole deserialization fails.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'annotationFields'.")
                            }
                            val value0 = deserializeString()
                            // A repeated key overwrites the earlier entry, so {"a":"x","a":"y"}
                            // ends with a mapped to y.
                            col0[key0] = value0
                        }
                    }
                    builder.annotationFields = col0
                }
                // All three timestamps are parsed as ISO 8601 strings.
                COMPLETIONTIME_DESCRIPTOR.index -> builder.completionTime = deserializeInstant(TimestampFormat.ISO_8601)
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESTINATIONNAME_DESCRIPTOR.index -> builder.destinationName = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                RUNLEFTNORMALIZATION_DESCRIPTOR.index -> builder.runLeftNormalization = deserializeBoolean()
                STATUS_DESCRIPTOR.index -> builder.status = JobStatus.fromValue(deserializeString())
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every field present in the input has been
    // assigned.
    return builder.correctErrors()
        .build()
}
