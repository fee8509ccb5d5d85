/*
 * Reads a JSON object into a RunCacheListItem, filling cacheBehavior, id and name and skipping
 * every other key. The descriptors and the dispatch loop work together: registration gives each
 * JSON name an index, and the loop assigns the member that matches that index. The builder then
 * goes through correctErrors() and build().
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CacheBehavior
import aws.sdk.kotlin.services.omics.model.RunCacheListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRunCacheListItemDocument(deserializer: Deserializer): RunCacheListItem {
    val builder = RunCacheListItem.Builder()
    val CACHEBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cacheBehavior"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CACHEBEHAVIOR_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // cacheBehavior comes from a string converted by CacheBehavior.fromValue; id and
                // name are stored as plain strings.
                CACHEBEHAVIOR_DESCRIPTOR.index -> builder.cacheBehavior = CacheBehavior.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
