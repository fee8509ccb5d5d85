/*
 * Turns the HTTP response of the GetRun call into either a thrown exception or a filled
 * GetRunResponse.Builder. On the error path, throwGetRunError buffers the body once, reads the
 * restJson1 error code from headers and payload, picks a typed exception deserializer by that code
 * and attaches error metadata before throwing. On the success path, deserializeGetRunOperationBody
 * describes every known JSON key with a field descriptor, registers them in one object descriptor
 * and then walks the object's keys in whatever order they arrive, setting the matching builder
 * property. Builder properties whose keys are absent from the payload are left as they were.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.Accelerators
import aws.sdk.kotlin.services.omics.model.GetRunResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.RunLogLevel
import aws.sdk.kotlin.services.omics.model.RunRetentionMode
import aws.sdk.kotlin.services.omics.model.RunStatus
import aws.sdk.kotlin.services.omics.model.WorkflowType
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Never returns normally: it throws either the parse-failure exception or the exception chosen
 * from the error code.
 */
internal suspend fun throwGetRunError(context: ExecutionContext, call: HttpCall): Nothing {
    // The whole body is read into memory first so the same bytes can serve both the error-code
    // parse below and the typed deserializer chosen afterwards.
    val payload = call.response.body.readAll()
    // Builds a response whose body is the buffered bytes, so later readers do not depend on the
    // original body.
    val wrappedResponse = call.response.withPayload(payload)
    // This copy of the call has the buffered payload in its response. Each typed deserializer
    // receives it.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic OmicsException wrapping the cause
    // is thrown instead, with metadata taken from the response and no error details.
    val errorDetails = try {
        // Both headers and payload are passed because the error code can come from either one.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Example: a code of "ThrottlingException" selects ThrottlingExceptionDeserializer; an
    // unrecognised code or a missing (null) code falls to the else branch and yields a plain
    // OmicsException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so the typed and the fallback exceptions
    // both carry the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Expects the complete success body as a JSON object; only properties whose keys appear in it are
 * assigned on the builder.
 */
internal fun deserializeGetRunOperationBody(builder: GetRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a serial kind with the exact JSON key; a key spelled differently in
    // the payload would not match and its value would be skipped.
    val Accelerators_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accelerators"))
    val Arn_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CreationTime_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val Definition_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("definition"))
    val Digest_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("digest"))
    val Id_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LogLevel_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logLevel"))
    val Name_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OutputUri_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputUri"))
    val Parameters_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("parameters"))
    val Priority_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val ResourceDigests_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("resourceDigests"))
    val RetentionMode_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("retentionMode"))
    val RoleArn_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val RunGroupId_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runGroupId"))
    val RunId_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runId"))
    val StartTime_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val StartedBy_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startedBy"))
    val Status_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val StatusMessage_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val StopTime_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stopTime"))
    val StorageCapacity_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("storageCapacity"))
    val Tags_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val WorkflowId_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowId"))
    val WorkflowType_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowType"))
    // Registering every descriptor here is what lets findNextFieldIndex report a key by that
    // descriptor's index; a descriptor left out of this list would never be matched in the when
    // below.
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(Accelerators_DESCRIPTOR)
    descriptorBuilder.field(Arn_DESCRIPTOR)
    descriptorBuilder.field(CreationTime_DESCRIPTOR)
    descriptorBuilder.field(Definition_DESCRIPTOR)
    descriptorBuilder.field(Digest_DESCRIPTOR)
    descriptorBuilder.field(Id_DESCRIPTOR)
    descriptorBuilder.field(LogLevel_DESCRIPTOR)
    descriptorBuilder.field(Name_DESCRIPTOR)
    descriptorBuilder.field(OutputUri_DESCRIPTOR)
    descriptorBuilder.field(Parameters_DESCRIPTOR)
    descriptorBuilder.field(Priority_DESCRIPTOR)
    descriptorBuilder.field(ResourceDigests_DESCRIPTOR)
    descriptorBuilder.field(RetentionMode_DESCRIPTOR)
    descriptorBuilder.field(RoleArn_DESCRIPTOR)
    descriptorBuilder.field(RunGroupId_DESCRIPTOR)
    descriptorBuilder.field(RunId_DESCRIPTOR)
    descriptorBuilder.field(StartTime_DESCRIPTOR)
    descriptorBuilder.field(StartedBy_DESCRIPTOR)
    descriptorBuilder.field(Status_DESCRIPTOR)
    descriptorBuilder.field(StatusMessage_DESCRIPTOR)
    descriptorBuilder.field(StopTime_DESCRIPTOR)
    descriptorBuilder.field(StorageCapacity_DESCRIPTOR)
    descriptorBuilder.field(Tags_DESCRIPTOR)
    descriptorBuilder.field(WorkflowId_DESCRIPTOR)
    descriptorBuilder.field(WorkflowType_DESCRIPTOR)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    // Reads one JSON object, asking for one field at a time until the end of the object is
    // reached.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the next recognised key, or null once the object has no more
            // keys.
            when (findNextFieldIndex()) {
                // Enum-typed fields arrive as strings and are converted with fromValue; the same
                // pattern is used for logLevel, retentionMode, status and workflowType.
                Accelerators_DESCRIPTOR.index -> builder.accelerators = Accelerators.fromValue(deserializeString())
                Arn_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as strings and parsed as ISO-8601; a string in another form
                // makes fromIso8601 fail, and that failure leaves this function.
                CreationTime_DESCRIPTOR.index -> builder.creationTime = Instant.fromIso8601(deserializeString())
                Definition_DESCRIPTOR.index -> builder.definition = deserializeString()
                Digest_DESCRIPTOR.index -> builder.digest = deserializeString()
                Id_DESCRIPTOR.index -> builder.id = deserializeString()
                LogLevel_DESCRIPTOR.index -> builder.logLevel = RunLogLevel.fromValue(deserializeString())
                Name_DESCRIPTOR.index -> builder.name = deserializeString()
                OutputUri_DESCRIPTOR.index -> builder.outputUri = deserializeString()
                // parameters is kept as a free-form document, so any JSON shape under that key is
                // accepted as is.
                Parameters_DESCRIPTOR.index -> builder.parameters = deserializeDocument()
                Priority_DESCRIPTOR.index -> builder.priority = deserializeInt()
                // The nested map is read through the outer deserializer with its own descriptor;
                // the lambda's result becomes the property value.
                ResourceDigests_DESCRIPTOR.index -> builder.resourceDigests =
                    deserializer.deserializeMap(ResourceDigests_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null entries are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // A repeated key overwrites the earlier value, so the last one wins.
                            // Example: {"a":"x","b":null,"a":"y"} gives {a=y}, with b dropped by
                            // the null check above.
                            map0[k0] = v0
                        }
                        // An empty JSON object yields an empty map rather than null.
                        map0
                    }
                RetentionMode_DESCRIPTOR.index -> builder.retentionMode = RunRetentionMode.fromValue(deserializeString())
                RoleArn_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                RunGroupId_DESCRIPTOR.index -> builder.runGroupId = deserializeString()
                RunId_DESCRIPTOR.index -> builder.runId = deserializeString()
                StartTime_DESCRIPTOR.index -> builder.startTime = Instant.fromIso8601(deserializeString())
                StartedBy_DESCRIPTOR.index -> builder.startedBy = deserializeString()
                Status_DESCRIPTOR.index -> builder.status = RunStatus.fromValue(deserializeString())
                StatusMessage_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                StopTime_DESCRIPTOR.index -> builder.stopTime = Instant.fromIso8601(deserializeString())
                StorageCapacity_DESCRIPTOR.index -> builder.storageCapacity = deserializeInt()
                // Same rules as resourceDigests: null values are dropped and a repeated key keeps
                // its last value.
                Tags_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(Tags_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null entries are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                WorkflowId_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                // workflowType is converted from its string form like the other enum fields.
                WorkflowType_DESCRIPTOR.index -> builder.workflowType = WorkflowType.fromValue(deserializeString())
                // Null ends the loop at the end of the object; keys whose index is not listed
                // above fall to the else branch and have their values skipped, so unexpected keys
                // do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
