/*
 * Writes a version-listing filter as a JSON object with one optional status field. The status is
 * written as its value string, and a null status yields an empty object.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ListAnnotationStoreVersionsFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeListAnnotationStoreVersionsFilterDocument(serializer: Serializer, input: ListAnnotationStoreVersionsFilter) {
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
// The status goes out through its value property rather than as a nested structure.
input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
}
