package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateRunGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateRunGroupOperationBody(context: ExecutionContext, input: UpdateRunGroupRequest): ByteArray {
    return JsonSerializer().apply {
        beginStruct(OBJ_DESCRIPTOR).apply {
            // Each property is written only when non-null, so unset fields are left out of the
            // JSON object entirely instead of being sent as null.
            input.maxCpus?.also { field(MAXCPUS_DESCRIPTOR, it) }
            input.maxDuration?.also { field(MAXDURATION_DESCRIPTOR, it) }
            input.maxGpus?.also { field(MAXGPUS_DESCRIPTOR, it) }
            input.maxRuns?.also { field(MAXRUNS_DESCRIPTOR, it) }
            input.name?.also { field(NAME_DESCRIPTOR, it) }
        }
        // Closes the object opened by beginStruct; it must run after every field is written and
        // before toByteArray.
        endStruct()
    }.toByteArray()
}

private val MAXCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxCpus"))
private val MAXDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxDuration"))
private val MAXGPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxGpus"))
private val MAXRUNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxRuns"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

/**
 * Every descriptor passed to field() above is registered here as a member of the object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAXCPUS_DESCRIPTOR)
    field(MAXDURATION_DESCRIPTOR)
    field(MAXGPUS_DESCRIPTOR)
    field(MAXRUNS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}
