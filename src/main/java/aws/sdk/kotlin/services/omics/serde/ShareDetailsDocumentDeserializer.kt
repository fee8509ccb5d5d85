/*
 * Reads a JSON object describing a share into a ShareDetails. Five string keys are registered;
 * status goes through ShareStatus.fromValue, and the rest are stored as plain strings. Keys not
 * listed in the descriptor are skipped until the object ends. The result comes from
 * correctErrors() chained directly into build().
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ShareDetails
import aws.sdk.kotlin.services.omics.model.ShareStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeShareDetailsDocument(deserializer: Deserializer): ShareDetails {
    val builder = ShareDetails.Builder()
    val PRINCIPALSUBSCRIBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalSubscriber"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
    val SHAREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareId"))
    val SHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // findNextFieldIndex can match only the five names registered here; it returns their indexes,
    // which the when compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRINCIPALSUBSCRIBER_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(SHAREID_DESCRIPTOR)
        field(SHARENAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PRINCIPALSUBSCRIBER_DESCRIPTOR.index -> builder.principalSubscriber = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                SHAREID_DESCRIPTOR.index -> builder.shareId = deserializeString()
                SHARENAME_DESCRIPTOR.index -> builder.shareName = deserializeString()
                // Only status is converted to an enum; principalSubscriber, resourceArn, shareId
                // and shareName keep the raw string.
                STATUS_DESCRIPTOR.index -> builder.status = ShareStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors() is chained straight into build() here; the order is the same as in the other
    // readers, with correctErrors() first and build() last.
    return builder.correctErrors().build()
}
