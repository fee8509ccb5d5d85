/*
 * Turns the HTTP reply of the GetRun call into either a GetRunResponse or a thrown exception.
 * GetRunOperationDeserializer checks the status first. A non-success status goes to
 * throwGetRunError, which parses the restJson1 error envelope and picks a typed exception by its
 * code. A success status hands the payload to deserializeGetRunOperationBody, which walks the JSON
 * object using the field descriptors at the bottom of the file and fills a builder field by field.
 * The descriptors' order in OBJ_DESCRIPTOR fixes the index that each when branch matches, so the
 * descriptors, OBJ_DESCRIPTOR and the when branches must stay in step.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.Accelerators
import aws.sdk.kotlin.services.omics.model.CacheBehavior
import aws.sdk.kotlin.services.omics.model.GetRunResponse
import aws.sdk.kotlin.services.omics.model.NetworkingMode
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.RunLogLevel
import aws.sdk.kotlin.services.omics.model.RunRetentionMode
import aws.sdk.kotlin.services.omics.model.RunStatus
import aws.sdk.kotlin.services.omics.model.ScratchStorageMode
import aws.sdk.kotlin.services.omics.model.StorageType
import aws.sdk.kotlin.services.omics.model.WorkflowType
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Non-streaming deserializer: it gets the whole body as one byte array, or null, and returns the
 * finished response or throws.
 */
internal class GetRunOperationDeserializer : HttpDeserializer.NonStreaming<GetRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRunResponse {
        val response = call.response
        // throwGetRunError returns Nothing, so on a non-success status control never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwGetRunError(context, call, payload)
        }

        // With a null payload no field is set on the builder, but correctErrors and build still
        // run, so an empty body still yields a response object.
        val builder = GetRunResponse.Builder()
        if (payload != null) {
            deserializeGetRunOperationBody(builder, payload)
        }
        // Called after the body has been read and before build, so it acts on whatever fields the
        // body set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Builds and throws the service exception for a failed GetRun call; its Nothing return type means
 * it always ends by throwing.
 */
internal fun throwGetRunError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Rebuilds the response with the payload bytes attached and copies the call around it. Every
    // typed deserializer below and the final metadata step then see a call whose response carries
    // the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself can't be parsed, an OmicsException wrapping the parse failure
    // is thrown at once. Its metadata comes from the wrapped response with null error details, so
    // the code-based dispatch below is skipped.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The parsed code picks a typed deserializer. Any code not listed, including an empty one,
    // falls back to a plain OmicsException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // The response metadata and the parsed error details are attached to whichever exception was
    // chosen, typed or fallback, just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads a JSON object body into the builder. Keys may come in any order. A field missing from the
 * body leaves its builder property as it was. If a key appears twice, the later assignment
 * overwrites the earlier one, and each map field gets a fresh map.
 */
internal fun deserializeGetRunOperationBody(builder: GetRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex gives the index of the next key's descriptor, or null once the
            // object closes, which leaves the loop through the break branch. A key not registered
            // in OBJ_DESCRIPTOR falls to else, and its value is skipped whole, nested content
            // included.
            when (findNextFieldIndex()) {
                // Enum-typed fields such as this one are read as plain JSON strings and converted
                // through the enum type's fromValue.
                ACCELERATORS_DESCRIPTOR.index -> builder.accelerators = deserializeString().let { Accelerators.fromValue(it) }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BATCHID_DESCRIPTOR.index -> builder.batchId = deserializeString()
                CACHEBEHAVIOR_DESCRIPTOR.index -> builder.cacheBehavior = deserializeString().let { CacheBehavior.fromValue(it) }
                CACHEID_DESCRIPTOR.index -> builder.cacheId = deserializeString()
                // Nested structures get the outer deserializer, so the called function reads from
                // the current position in the same stream.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeConfigurationDetailsDocument(deserializer)
                // All three timestamps (creationTime, startTime, stopTime) are read as ISO 8601
                // strings, not as epoch numbers.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeString()
                DIGEST_DESCRIPTOR.index -> builder.digest = deserializeString()
                // engineSettings and parameters are kept as free-form documents, so any JSON shape
                // under these keys is accepted as is.
                ENGINESETTINGS_DESCRIPTOR.index -> builder.engineSettings = deserializeDocument()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOGLEVEL_DESCRIPTOR.index -> builder.logLevel = deserializeString().let { RunLogLevel.fromValue(it) }
                LOGLOCATION_DESCRIPTOR.index -> builder.logLocation = deserializeRunLogLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKINGMODE_DESCRIPTOR.index -> builder.networkingMode = deserializeString().let { NetworkingMode.fromValue(it) }
                OUTPUTURI_DESCRIPTOR.index -> builder.outputUri = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializeDocument()
                // priority and storageCapacity are read as JSON integers into Int fields.
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                // The map is collected into a local mutable map and assigned to the builder only
                // after the JSON object closes. An empty JSON object therefore gives an empty map,
                // not null.
                RESOURCEDIGESTS_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(RESOURCEDIGESTS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key1 = key()
                            // A null map value fails the whole read with DeserializationException
                            // rather than dropping the entry or storing null.
                            val col1 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'resourceDigests'.")
                            }
                            // If a key repeats inside the map, its last value wins.
                            col0[key1] = col1
                        }
                    }
                    builder.resourceDigests = col0
                }
                RETENTIONMODE_DESCRIPTOR.index -> builder.retentionMode = deserializeString().let { RunRetentionMode.fromValue(it) }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                RUNGROUPID_DESCRIPTOR.index -> builder.runGroupId = deserializeString()
                RUNID_DESCRIPTOR.index -> builder.runId = deserializeString()
                RUNOUTPUTURI_DESCRIPTOR.index -> builder.runOutputUri = deserializeString()
                SCRATCHSTORAGEMODE_DESCRIPTOR.index -> builder.scratchStorageMode = deserializeString().let { ScratchStorageMode.fromValue(it) }
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.ISO_8601)
                STARTEDBY_DESCRIPTOR.index -> builder.startedBy = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { RunStatus.fromValue(it) }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                STOPTIME_DESCRIPTOR.index -> builder.stopTime = deserializeInstant(TimestampFormat.ISO_8601)
                STORAGECAPACITY_DESCRIPTOR.index -> builder.storageCapacity = deserializeInt()
                STORAGETYPE_DESCRIPTOR.index -> builder.storageType = deserializeString().let { StorageType.fromValue(it) }
                // tags follows the same rules as resourceDigests: a new map on each occurrence,
                // null values rejected and the last duplicate key kept.
                TAGS_DESCRIPTOR.index -> {
                    val col2 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key3 = key()
                            val col3 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            }
                            col2[key3] = col3
                        }
                    }
                    builder.tags = col2
                }
                UUID_DESCRIPTOR.index -> builder.uuid = deserializeString()
                // vpcConfig is parsed by its own document function, like configuration and
                // logLocation.
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigResponseDocument(deserializer)
                WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                WORKFLOWOWNERID_DESCRIPTOR.index -> builder.workflowOwnerId = deserializeString()
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeString().let { WorkflowType.fromValue(it) }
                WORKFLOWUUID_DESCRIPTOR.index -> builder.workflowUuid = deserializeString()
                WORKFLOWVERSIONNAME_DESCRIPTOR.index -> builder.workflowVersionName = deserializeString()
                // Null means the closing brace was reached, which is the only way out of the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
}

/**
 * Each descriptor pairs a JSON key with its serial kind. The kind tells the reader what shape to
 * expect, and the index used in the when comes from the descriptor's registration in
 * OBJ_DESCRIPTOR.
 */
private val ACCELERATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accelerators"))

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

private val BATCHID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batchId"))

private val CACHEBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cacheBehavior"))

private val CACHEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cacheId"))

/**
 * Struct-kind descriptors (configuration, logLocation, vpcConfig) only match the key here. The
 * fields inside are read by the called document functions.
 */
private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))

private val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("definition"))

private val DIGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("digest"))

/**
 * Document kind marks a value read as untyped JSON, matching deserializeDocument in the reader.
 */
private val ENGINESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("engineSettings"))

private val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineVersion"))

private val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureReason"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))

private val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logLevel"))

private val LOGLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logLocation"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val NETWORKINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkingMode"))

private val OUTPUTURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputUri"))

private val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("parameters"))

private val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))

/**
 * This descriptor is also passed to deserializeMap, so it both matches the key and frames the map
 * read. The same holds for TAGS_DESCRIPTOR.
 */
private val RESOURCEDIGESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("resourceDigests"))

private val RETENTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("retentionMode"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))

private val RUNGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runGroupId"))

private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runId"))

private val RUNOUTPUTURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runOutputUri"))

private val SCRATCHSTORAGEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scratchStorageMode"))

/**
 * startTime shares the Timestamp kind with creationTime and stopTime, and all three are read in
 * the same ISO 8601 format.
 */
private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))

private val STARTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startedBy"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))

private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))

private val STOPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stopTime"))

/**
 * Integer kind pairs with the deserializeInt call for this key.
 */
private val STORAGECAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("storageCapacity"))

private val STORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageType"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

private val UUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uuid"))

private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))

private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowId"))

private val WORKFLOWOWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowOwnerId"))

private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowType"))

private val WORKFLOWUUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowUuid"))

private val WORKFLOWVERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowVersionName"))

/**
 * Registers the field descriptors above, and each one gets its index in registration order. A
 * descriptor not added here would never be matched, so its key would be skipped as unknown.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCELERATORS_DESCRIPTOR)
    field(ARN_DESCRIPTOR)
    field(BATCHID_DESCRIPTOR)
    field(CACHEBEHAVIOR_DESCRIPTOR)
    field(CACHEID_DESCRIPTOR)
    field(CONFIGURATION_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DEFINITION_DESCRIPTOR)
    field(DIGEST_DESCRIPTOR)
    field(ENGINESETTINGS_DESCRIPTOR)
    field(ENGINEVERSION_DESCRIPTOR)
    field(FAILUREREASON_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(LOGLEVEL_DESCRIPTOR)
    field(LOGLOCATION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NETWORKINGMODE_DESCRIPTOR)
    field(OUTPUTURI_DESCRIPTOR)
    field(PARAMETERS_DESCRIPTOR)
    field(PRIORITY_DESCRIPTOR)
    field(RESOURCEDIGESTS_DESCRIPTOR)
    field(RETENTIONMODE_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(RUNGROUPID_DESCRIPTOR)
    field(RUNID_DESCRIPTOR)
    field(RUNOUTPUTURI_DESCRIPTOR)
    field(SCRATCHSTORAGEMODE_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STARTEDBY_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(STOPTIME_DESCRIPTOR)
    field(STORAGECAPACITY_DESCRIPTOR)
    field(STORAGETYPE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(UUID_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
    field(WORKFLOWOWNERID_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
    field(WORKFLOWUUID_DESCRIPTOR)
    // Adding a response field takes three coordinated steps: a descriptor, a field line in this
    // block and a branch in the when of deserializeGetRunOperationBody.
    field(WORKFLOWVERSIONNAME_DESCRIPTOR)
}
