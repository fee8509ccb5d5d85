/*
 * Converts the HTTP response of a get-annotation-store call into either a response object or a
 * thrown exception. deserialize checks the status first. A non-success status goes to
 * throwGetAnnotationStoreError, which reads the error code and throws it as a typed exception. A
 * success builds the response from the JSON body. The body reader maps each JSON key to a builder
 * field through field descriptors, and hands nested structures to helper readers that share the
 * same deserializer.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.GetAnnotationStoreResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.StoreFormat
import aws.sdk.kotlin.services.omics.model.StoreStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetAnnotationStoreOperationDeserializer : HttpDeserializer.NonStreaming<GetAnnotationStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAnnotationStoreResponse {
        // throwGetAnnotationStoreError returns Nothing, so everything below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwGetAnnotationStoreError(context, call, payload)
        }

        val builder = GetAnnotationStoreResponse.Builder()

        // With no payload every field stays unset, yet correctErrors and build still run.
        if (payload != null) {
            deserializeGetAnnotationStoreOperationBody(builder, payload)
        }

        // Runs after all body fields are set and before build, so it sees the final values.
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Turns an error response into a typed exception and always throws.
 */
internal fun throwGetAnnotationStoreError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body bytes are attached to a copy of the call so that each error deserializer and the
    // metadata step get a response carrying the same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val exception = OmicsException("Failed to parse response as 'restJson1' error", e)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Dispatches on the parsed error code; any other code, or no code at all, becomes a plain
    // OmicsException with the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is attached after whichever branch built the exception, so every typed and generic
    // error carries it.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder from the JSON body; fields absent from the body stay unset.
 */
internal fun deserializeGetAnnotationStoreOperationBody(builder: GetAnnotationStoreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call, and each pairs a JSON key with the kind of value to
    // read for it.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("reference"))
    val SSECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sseConfig"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val STOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storeArn"))
    val STOREFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storeFormat"))
    val STOREOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storeOptions"))
    val STORESIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("storeSizeBytes"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REFERENCE_DESCRIPTOR)
        field(SSECONFIG_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(STOREARN_DESCRIPTOR)
        field(STOREFORMAT_DESCRIPTOR)
        field(STOREOPTIONS_DESCRIPTOR)
        field(STORESIZEBYTES_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    // Reads keys until findNextFieldIndex returns null at the end of the object; keys matching no
    // descriptor are skipped, so unknown fields do not fail the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // creationTime and updateTime are both read as ISO 8601 strings.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Nested structures are read by helper functions given the same deserializer,
                // which continue from the current position in the body.
                REFERENCE_DESCRIPTOR.index -> builder.reference = deserializeReferenceItemDocument(deserializer)
                SSECONFIG_DESCRIPTOR.index -> builder.sseConfig = deserializeSseConfigDocument(deserializer)
                // Status and storeFormat arrive as strings and are converted to their enum types
                // with fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = StoreStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                STOREARN_DESCRIPTOR.index -> builder.storeArn = deserializeString()
                STOREFORMAT_DESCRIPTOR.index -> builder.storeFormat = StoreFormat.fromValue(deserializeString())
                STOREOPTIONS_DESCRIPTOR.index -> builder.storeOptions = deserializeStoreOptionsDocument(deserializer)
                STORESIZEBYTES_DESCRIPTOR.index -> builder.storeSizeBytes = deserializeLong()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
