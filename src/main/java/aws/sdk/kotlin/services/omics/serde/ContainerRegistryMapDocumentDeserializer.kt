/*
 * Reads a JSON object into a ContainerRegistryMap. Each element of the image-mapping and
 * registry-mapping lists is handed to the matching element deserializer. Members may come in any
 * order and unrecognised ones are skipped. Once the object ends, the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ContainerRegistryMap
import aws.sdk.kotlin.services.omics.model.ImageMapping
import aws.sdk.kotlin.services.omics.model.RegistryMapping
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeContainerRegistryMapDocument(deserializer: Deserializer): ContainerRegistryMap {
    val builder = ContainerRegistryMap.Builder()

    val IMAGEMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("imageMappings"))
    val REGISTRYMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("registryMappings"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(IMAGEMAPPINGS_DESCRIPTOR)
            field(REGISTRYMAPPINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
            when (findNextFieldIndex()) {
                // An absent member leaves the builder property untouched. A present empty array
                // yields an empty list, because the element loop never runs.
                IMAGEMAPPINGS_DESCRIPTOR.index -> builder.imageMappings =
                    deserializer.deserializeList(IMAGEMAPPINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<ImageMapping>()
                        while (hasNextElement()) {
                            // An explicit null element aborts the whole read with
                            // DeserializationException instead of being dropped or stored. For
                            // example, an array of one object followed by null throws at the
                            // second element, so a finished list holds only non-null ImageMapping
                            // values.
                            val el0 = if (nextHasValue()) deserializeImageMappingDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'imageMappings'.")
                            col0.add(el0)
                        }
                        col0
                    }
                REGISTRYMAPPINGS_DESCRIPTOR.index -> builder.registryMappings =
                    deserializer.deserializeList(REGISTRYMAPPINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<RegistryMapping>()
                        while (hasNextElement()) {
                            // Same rule as for imageMappings: a null entry in registryMappings
                            // throws instead of being skipped.
                            val el0 = if (nextHasValue()) deserializeRegistryMappingDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'registryMappings'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
