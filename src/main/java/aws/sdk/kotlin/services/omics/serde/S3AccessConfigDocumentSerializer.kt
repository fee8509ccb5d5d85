/*
 * Writes an S3AccessConfig as a JSON object whose only possible member is accessLogLocation,
 * written as a string.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.S3AccessConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3AccessConfigDocument(serializer: Serializer, input: S3AccessConfig) {
    val ACCESSLOGLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessLogLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSLOGLOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null accessLogLocation writes nothing, which leaves an object with no members rather
        // than a member holding null.
        input.accessLogLocation?.let { field(ACCESSLOGLOCATION_DESCRIPTOR, it) }
    }
}
