package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListVariantImportJobsFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the filter as a nested JSON object. Status goes out as its string value; null members are
 * left out.
 */
internal fun serializeListVariantImportJobsFilterDocument(serializer: Serializer, input: ListVariantImportJobsFilter) {
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value is the enum's wire string. A null status writes no key, so a filter with no
        // status serializes as {}.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
}
