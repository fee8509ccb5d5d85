/*
 * Writes a ContainerRegistryMap as a JSON object. Each of its two list members is emitted only
 * when its property is non-null, and every element is passed to its own element serializer.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ContainerRegistryMap
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeContainerRegistryMapDocument(serializer: Serializer, input: ContainerRegistryMap) {
    val IMAGEMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("imageMappings"))
    val REGISTRYMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("registryMappings"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(IMAGEMAPPINGS_DESCRIPTOR)
            field(REGISTRYMAPPINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // registryMappings is written before imageMappings, the reverse of the descriptor
                // order. A null property omits the key, while an empty list still calls listField
                // with no elements.
                input.registryMappings?.let {
            listField(REGISTRYMAPPINGS_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable pairs each element with serializeRegistryMappingDocument,
                    // which then writes that element within the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRegistryMappingDocument))
                }
            }
        }
                input.imageMappings?.let {
            listField(IMAGEMAPPINGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeImageMappingDocument))
                }
            }
        }
    }

}
