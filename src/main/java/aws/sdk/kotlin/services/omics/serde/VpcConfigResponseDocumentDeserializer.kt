/*
 * Reads a VpcConfigResponse from a structured document by registering three named fields, then
 * repeatedly asking the deserializer for the next known field index and filling a builder until
 * the object ends. The two string lists are rebuilt element by element, vpcId is read as a single
 * string, and unrecognized fields are skipped. After the loop the builder runs correctErrors and
 * then build, so a member absent from the input is simply never assigned here.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.VpcConfigResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVpcConfigResponseDocument(deserializer: Deserializer): VpcConfigResponse {
    val builder = VpcConfigResponse.Builder()
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Field order in the input does not matter, because each match assigns its builder
        // property; a field that appears twice therefore keeps the later value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col1 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element inside either list aborts the whole read with a
                        // DeserializationException instead of being dropped or stored as null.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'securityGroupIds'.")
                        }
                        col1.add(el0)
                    }
                    col1
                }
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col2 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'subnetIds'.")
                        }
                        col2.add(el0)
                    }
                    col2
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // A null index means the object has no more fields, and this is the only way out
                // of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
