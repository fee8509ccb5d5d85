/*
 * Writes a VcfOptions as a JSON object whose two boolean fields use the same JSON names that
 * deserializeVcfOptionsDocument matches, so its output can be read back by that function.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.VcfOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVcfOptionsDocument(serializer: Serializer, input: VcfOptions) {
    val IGNOREFILTERFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ignoreFilterField"))
    val IGNOREQUALFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ignoreQualField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IGNOREFILTERFIELD_DESCRIPTOR)
        field(IGNOREQUALFIELD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the object rather than written as null. Writing quality
        // before filter does not matter to a reader that matches keys by name.
        input.ignoreQualField?.let { field(IGNOREQUALFIELD_DESCRIPTOR, it) }
        input.ignoreFilterField?.let { field(IGNOREFILTERFIELD_DESCRIPTOR, it) }
    }
}
