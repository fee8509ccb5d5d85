/*
 * Writes a TsvStoreOptions value as a JSON object with the same member names and shapes that
 * deserializeTsvStoreOptionsDocument reads. Enum values are written as their value strings, and
 * null members are left out.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.TsvStoreOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeMap
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTsvStoreOptionsDocument(serializer: Serializer, input: TsvStoreOptions) {
    val ANNOTATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("annotationType"))
    val FORMATTOHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("formatToHeader"))

    val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("schema"))
    val SCHEMA_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONTYPE_DESCRIPTOR)
        field(FORMATTOHEADER_DESCRIPTOR)
        field(SCHEMA_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.annotationType?.let{ field(ANNOTATIONTYPE_DESCRIPTOR, it.value) }
        // Only null is skipped here, so an empty map still writes an empty formatToHeader object.
        if (input.formatToHeader != null) {
            mapField(FORMATTOHEADER_DESCRIPTOR) {
                input.formatToHeader.forEach { (key, value) -> entry(key.value, value) }
            }
        }
        if (input.schema != null) {
            listField(SCHEMA_DESCRIPTOR) {
                for (el0 in input.schema) {
                    // Each schema entry becomes its own nested object in the list, with every
                    // SchemaValueType written by its value. For example, a list of two maps writes
                    // two objects in the same order.
                    serializer.serializeMap(SCHEMA_C0_DESCRIPTOR) {
                        el0.forEach { (key1, value1) -> entry(key1, value1.value) }
                    }
                }
            }
        }
    }
}
