/*
 * Reads a JSON object into VcfOptions by matching two boolean keys, ignoreFilterField and
 * ignoreQualField, against field descriptors. Each matched value is stored on a builder, any other
 * key is skipped, and the builder is built once the object has no more keys.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.VcfOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVcfOptionsDocument(deserializer: Deserializer): VcfOptions {
    val builder = VcfOptions.Builder()
    val IGNOREFILTERFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ignoreFilterField"))
    val IGNOREQUALFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ignoreQualField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IGNOREFILTERFIELD_DESCRIPTOR)
        field(IGNOREQUALFIELD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys not registered in OBJ_DESCRIPTOR fall to else, where skipValue discards their
            // value so the next key can be read. A null index means the object is exhausted and
            // ends the loop.
            when (findNextFieldIndex()) {
                IGNOREFILTERFIELD_DESCRIPTOR.index -> builder.ignoreFilterField = deserializeBoolean()
                IGNOREQUALFIELD_DESCRIPTOR.index -> builder.ignoreQualField = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key absent from the input leaves its builder property never assigned by the loop. The
    // builder passes through correctErrors before build.
    return builder.correctErrors().build()
}
