/*
 * Writes a ReferenceItem union as a JSON object that holds its one set member, and refuses the
 * SdkUnknown variant.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ReferenceItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeReferenceItemDocument(serializer: Serializer, input: ReferenceItem) {
    val REFERENCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(REFERENCEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // SdkUnknown has no value to write, so it throws SerializationException rather than
        // emitting an object with no members.
        when (input) {
            is ReferenceItem.ReferenceArn -> field(REFERENCEARN_DESCRIPTOR, input.value)
            is ReferenceItem.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
