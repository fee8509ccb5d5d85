/*
 * Reads a TsvStoreOptions JSON object into a builder one member at a time, in whatever order the
 * input gives them. Each recognized member is converted into its model type: annotationType
 * becomes an enum, formatToHeader becomes a map keyed by FormatToHeaderKey, and schema becomes a
 * list of string-to-SchemaValueType maps. Members without a descriptor are skipped. After the
 * whole object has been read, builder.correctErrors() runs and then build() is called.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.AnnotationType
import aws.sdk.kotlin.services.omics.model.FormatToHeaderKey
import aws.sdk.kotlin.services.omics.model.SchemaValueType
import aws.sdk.kotlin.services.omics.model.TsvStoreOptions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTsvStoreOptionsDocument(deserializer: Deserializer): TsvStoreOptions {
    val builder = TsvStoreOptions.Builder()
    val ANNOTATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("annotationType"))
    val FORMATTOHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("formatToHeader"))
    val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("schema"))
    // Describes each element of the schema list. It has no serial name because list elements are
    // positional, not named members.
    val SCHEMA_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONTYPE_DESCRIPTOR)
        field(FORMATTOHEADER_DESCRIPTOR)
        field(SCHEMA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one member. If a member name appears twice, the later value overwrites
        // the earlier one on the builder.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ANNOTATIONTYPE_DESCRIPTOR.index -> builder.annotationType = AnnotationType.fromValue(deserializeString())
                FORMATTOHEADER_DESCRIPTOR.index -> builder.formatToHeader =
                    deserializer.deserializeMap(FORMATTOHEADER_DESCRIPTOR) {
                        val map0 = mutableMapOf<FormatToHeaderKey, kotlin.String>()
                        while (hasNextEntry()) {
                            val key1 = FormatToHeaderKey.fromValue(key())
                            // A JSON null value is rejected with DeserializationException instead
                            // of being stored, so the resulting map never holds a missing value.
                            val value1 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'formatToHeader'.")
                            }

                            map0[key1] = value1
                        }
                        map0
                    }
                SCHEMA_DESCRIPTOR.index -> builder.schema =
                    deserializer.deserializeList(SCHEMA_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.collections.Map<kotlin.String, SchemaValueType>>()
                        while (hasNextElement()) {
                            // Each element of schema is itself an object and is read as its own
                            // map. An empty object yields an empty map in the list.
                            val el0 = deserializer.deserializeMap(SCHEMA_C0_DESCRIPTOR) {
                                val map1 = mutableMapOf<kotlin.String, SchemaValueType>()
                                while (hasNextEntry()) {
                                    val key2 = key()
                                    val value2 = if (nextHasValue()) {
                                        SchemaValueType.fromValue(deserializeString())
                                    } else {
                                        throw DeserializationException("Invalid server response, missing required field from 'schema'.")
                                    }

                                    map1[key2] = value2
                                }
                                map1
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has ended. Unrecognized members take the else
                // branch and are skipped, so they do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the loop, so it sees every member that was present in the input.
    builder.correctErrors()
    return builder.build()
}
