/*
 * Writes a VpcConfig as a structured object whose two optional string-list members,
 * securityGroupIds and subnetIds, are emitted in that order under those serial names.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVpcConfigDocument(serializer: Serializer, input: VpcConfig) {
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is skipped entirely, so the member is left out rather than written as null,
        // while an empty list still produces an empty list field.
        input.securityGroupIds?.let { list1 ->
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                // Elements are written in their list order, each as a plain string.
                for(el1 in list1) {
                    serializeString(el1)
                }
            }
        }
        input.subnetIds?.let { list1 ->
            listField(SUBNETIDS_DESCRIPTOR) {
                for(el1 in list1) {
                    serializeString(el1)
                }
            }
        }
    }
}
