@file:JvmName("CreateShareOperationSerializerKt")

package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.CreateShareRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds the JSON request body.
 */
@OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
internal fun serializeCreateShareOperationBody(context: ExecutionContext, input: CreateShareRequest): ByteArray {
    val serializer = JsonSerializer()
    val PRINCIPALSUBSCRIBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalSubscriber"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
    val SHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareName"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRINCIPALSUBSCRIBER_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(SHARENAME_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null members are left out rather than written as JSON null, so an all-null request
    // serializes as "{}".
    input.principalSubscriber?.let { ii -> struct.field(PRINCIPALSUBSCRIBER_DESCRIPTOR, ii) }
    input.resourceArn?.let { ii -> struct.field(RESOURCEARN_DESCRIPTOR, ii) }
    input.shareName?.let { ii -> struct.field(SHARENAME_DESCRIPTOR, ii) }
    // The struct must be closed before toByteArray, or the object is left unterminated.
    struct.endStruct()
    return serializer.toByteArray()
}
