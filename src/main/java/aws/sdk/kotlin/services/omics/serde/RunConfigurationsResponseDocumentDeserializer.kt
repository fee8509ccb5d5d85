/*
 * Consumes one JSON object and returns a RunConfigurationsResponse built from an untouched
 * builder. The descriptor lists no fields, so every key's value is passed to skipValue until the
 * object closes, and then correctErrors() and build() run.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.RunConfigurationsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRunConfigurationsResponseDocument(deserializer: Deserializer): RunConfigurationsResponse {
    val builder = RunConfigurationsResponse.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
