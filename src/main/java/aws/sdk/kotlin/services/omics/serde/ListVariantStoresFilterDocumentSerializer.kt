/*
 * Writes a ListVariantStoresFilter as a JSON object whose one possible member, status, is written
 * as the enum's string value. A null status yields an object with no members. The caller passes in
 * the serializer it is already writing into.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListVariantStoresFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeListVariantStoresFilterDocument(serializer: Serializer, input: ListVariantStoresFilter) {
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(statusDescriptor)
    }
    serializer.beginStruct(objDescriptor)
        .apply {
            input.status?.let {field(statusDescriptor, it.value)}
        }
        .endStruct()
}
