/*
 * Reads a union from a JSON object into ReferenceItem. A referenceArn key becomes ReferenceArn,
 * and any other key except __type becomes SdkUnknown. Because value is reassigned for each key,
 * the last key in the object decides the result.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ReferenceItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReferenceItemDocument(deserializer: Deserializer): ReferenceItem {
    var value: ReferenceItem? = null
    val REFERENCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        // IgnoreKey("__type") keeps a type tag in the payload from being read as an unknown
        // member, which would otherwise turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(REFERENCEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                REFERENCEARN_DESCRIPTOR.index -> {
                    value = ReferenceItem.ReferenceArn(deserializeString())
                }
                null -> break@loop
                else -> {
                    skipValue()
                    value = ReferenceItem.SdkUnknown
                }
            }
        }
    }
    // An empty object leaves value null, and that case is reported as a DeserializationException
    // rather than returned.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ReferenceItem")
}
