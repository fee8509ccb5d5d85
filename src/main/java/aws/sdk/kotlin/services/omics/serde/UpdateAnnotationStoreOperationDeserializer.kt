/*
 * Turns the HTTP response of an annotation-store update into either an
 * UpdateAnnotationStoreResponse or a thrown exception. On success, the JSON body is streamed field
 * by field into a response builder, with nested structures handed to their own document
 * deserializers. On failure, the restJson1 error code is read from the headers and payload and
 * mapped to a typed exception, and error metadata is attached before the exception is thrown.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.StoreFormat
import aws.sdk.kotlin.services.omics.model.StoreStatus
import aws.sdk.kotlin.services.omics.model.UpdateAnnotationStoreResponse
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

class UpdateAnnotationStoreOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAnnotationStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAnnotationStoreResponse {
        val response = call.response
        // The error path returns Nothing, so a non-success status never reaches the builder below.
        if (!response.status.isSuccess()) throwUpdateAnnotationStoreError(context, call, payload)
        val builder = UpdateAnnotationStoreResponse.Builder()
        // With a null payload no fields are read, but correctErrors and build still run, so an
        // empty success body still yields a response.
        if (payload != null) {
            deserializeUpdateAnnotationStoreOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateAnnotationStoreError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is attached to a copied call, so each per-code deserializer and the error
    // metadata see the body together with the rest of the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic OmicsException wrapping the cause is
    // thrown, and its metadata gets null in place of error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val exception = OmicsException("Failed to parse response as 'restJson1' error", e)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Five error codes map to dedicated deserializers. Any other code, for example
    // "ConflictException", falls through to a plain OmicsException that carries only the parsed
    // message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> {
            val deserializer = ThrottlingExceptionDeserializer()
            deserializer.deserialize(context, wrappedCall, payload)
        }
        "AccessDeniedException" -> {
            val deserializer = AccessDeniedExceptionDeserializer()
            deserializer.deserialize(context, wrappedCall, payload)
        }
        "InternalServerException" -> {
            val deserializer = InternalServerExceptionDeserializer()
            deserializer.deserialize(context, wrappedCall, payload)
        }
        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            deserializer.deserialize(context, wrappedCall, payload)
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            deserializer.deserialize(context, wrappedCall, payload)
        }

        else -> OmicsException(errorDetails.message)
    }
    // Metadata is set for every branch, typed or generic, before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateAnnotationStoreOperationBody(builder: UpdateAnnotationStoreResponse.Builder, payload: ByteArray) {
val deserializer = JsonDeserializer(payload)

    // The descriptors are rebuilt on each call. The JSON names must match the wire keys exactly,
    // because an unmatched key is skipped instead of being assigned.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("reference"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STOREFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storeFormat"))
    val STOREOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storeOptions"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))

    // Registering each field in the object descriptor is what lets findNextFieldIndex below report
    // that field's index for the when branches.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CREATIONTIME_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(ID_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(REFERENCE_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            field(STOREFORMAT_DESCRIPTOR)
            field(STOREOPTIONS_DESCRIPTOR)
            field(UPDATETIME_DESCRIPTOR)

    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object ends, which exits the loop. Keys not
            // in the descriptor take the else branch and are skipped, so unknown fields do not
            // break parsing.
            when (findNextFieldIndex()) {
                // Both timestamps are read as ISO 8601 strings, not epoch numbers.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Nested structures are read in place by passing the same deserializer to their
                // own document functions, which consume the whole sub-object before the loop
                // continues.
                REFERENCE_DESCRIPTOR.index -> builder.reference = deserializeReferenceItemDocument(deserializer)
                // Status and storeFormat arrive as strings and are converted through the enum
                // fromValue functions.
                STATUS_DESCRIPTOR.index -> builder.status = StoreStatus.fromValue(deserializeString())
                STOREFORMAT_DESCRIPTOR.index -> builder.storeFormat = StoreFormat.fromValue(deserializeString())
                STOREOPTIONS_DESCRIPTOR.index -> builder.storeOptions = deserializeStoreOptionsDocument(deserializer)
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
