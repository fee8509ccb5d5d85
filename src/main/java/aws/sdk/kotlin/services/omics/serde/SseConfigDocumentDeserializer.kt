/*
 * Reads one JSON object into an SseConfig, keeping keyArn as text and turning type into an
 * EncryptionType, then builds it.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.EncryptionType
import aws.sdk.kotlin.services.omics.model.SseConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one SseConfig JSON object. A missing type becomes SdkUnknown through correctErrors, so
 * build() does not throw.
 */
internal fun deserializeSseConfigDocument(deserializer: Deserializer): SseConfig {
    val builder = SseConfig.Builder()
    val KEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyArn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KEYARN_DESCRIPTOR.index -> builder.keyArn = deserializeString()
                // The type arrives as a string and is mapped through EncryptionType.fromValue.
                // Keys may come in either order, as with {"type":"KMS","keyArn":"arn:key"} in the
                // tests.
                TYPE_DESCRIPTOR.index -> builder.type = EncryptionType.fromValue(deserializeString())
                // Null marks the end of the object. Any other unrecognized key is skipped rather
                // than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
