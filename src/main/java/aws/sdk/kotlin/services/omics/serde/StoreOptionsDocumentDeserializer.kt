/*
 * Reads a StoreOptions union from a JSON object by walking its fields and keeping the last variant
 * it recognized. The "__type" key is ignored by way of the IgnoreKey trait. A tsvStoreOptions
 * field is turned into TsvStoreOptions by deserializeTsvStoreOptionsDocument, and any other field
 * is skipped and marks the result as SdkUnknown.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.StoreOptions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

  internal fun deserializeStoreOptionsDocument(deserializer: Deserializer): StoreOptions {
    val TSVSTOREOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tsvStoreOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
         field(TSVSTOREOPTIONS_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        var value: StoreOptions? = null
        // The loop ends only when findNextFieldIndex returns null, and each field overwrites
        // value, so {"tsvStoreOptions":{...},"other":1} ends as SdkUnknown.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TSVSTOREOPTIONS_DESCRIPTOR.index -> value = StoreOptions.TsvStoreOptions(deserializeTsvStoreOptionsDocument(deserializer))
                null -> break@loop
                else -> {
                    // The unknown field's value has to be consumed before the next field index can
                    // be read.
                    skipValue()
                    value = StoreOptions.SdkUnknown
                }
            }
        }

        // Only an object with no fields left after ignoring "__type" reaches this throw.
        value ?: throw DeserializationException("Deserialized union value unexpectedly null: StoreOptions")
    }
}
