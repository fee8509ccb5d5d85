/*
 * Writes a ReadSetUploadPartListFilter as a struct with no members. The descriptor is empty and
 * the struct body writes nothing, so no value from input ever appears in the output.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ReadSetUploadPartListFilter
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReadSetUploadPartListFilterDocument(serializer: Serializer, input: ReadSetUploadPartListFilter) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
