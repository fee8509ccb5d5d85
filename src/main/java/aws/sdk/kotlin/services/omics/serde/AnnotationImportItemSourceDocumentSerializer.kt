/*
 * Writes an AnnotationImportItemSource as a JSON object holding its single source key as a string.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.AnnotationImportItemSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serialize [AnnotationImportItemSource] struct.
 */
public fun serializeAnnotationImportItemSourceDocument(serializer: Serializer, input: AnnotationImportItemSource) {
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // source is passed to field without a null check, unlike the optional properties written
        // by serializeActivateReadSetFilterDocument.
        field(SOURCE_DESCRIPTOR, input.source)
    }
}
