/*
 * Turns the HTTP response of an update-variant-store call into an UpdateVariantStoreResponse, or
 * throws an exception. deserialize checks the status first, and any failure is handed to
 * throwUpdateVariantStoreError, which never returns. That function reads the error code from the
 * headers and payload and then picks an exception deserializer for that code. On success,
 * deserializeUpdateVariantStoreOperationBody copies the JSON fields into a builder, and
 * deserialize then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.StoreStatus
import aws.sdk.kotlin.services.omics.model.UpdateVariantStoreResponse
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

class UpdateVariantStoreOperationDeserializer : HttpDeserializer.NonStreaming<UpdateVariantStoreResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall,  payload: ByteArray?): UpdateVariantStoreResponse {
        val response = call.response
        
        // throwUpdateVariantStoreError returns Nothing, so the builder below is only reached for a
        // success status.
        if (!response.status.isSuccess()) {
            throwUpdateVariantStoreError(context, call, payload)
        }
        
        val builder = UpdateVariantStoreResponse.Builder()
        // With a null payload no fields are set, but correctErrors and build still run on the
        // empty builder.
        if (payload != null) {
          deserializeUpdateVariantStoreOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        
        return builder.build()
    }
}

internal fun throwUpdateVariantStoreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // attach payload to the response
    val wrappedResponse = call.response.withPayload(payload)
    // Each exception deserializer below receives this wrapped call, so it sees the response with
    // the payload attached.
    val wrappedCall = call.copy(response = wrappedResponse)
    
    val errorDetails = try {
        // Only the original headers and the raw payload are parsed here. Any exception is rethrown
        // as an OmicsException that keeps the cause, and its metadata is set with null error
        // details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val baseException = OmicsException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(baseException, wrappedCall.response, null)
            throw baseException
        }
    
    // Codes are matched as exact strings. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer, and any other code falls to else.
    val opException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            // An unmatched code gives a generic OmicsException that carries only the parsed
            // message.
            OmicsException(errorDetails.message)
        } 
    }
    
    // Known and unknown codes both get their metadata from the wrapped response and the parsed
    // details before being thrown.
    setAseErrorMetadata(opException, wrappedResponse,  errorDetails)
    throw opException
}

internal fun deserializeUpdateVariantStoreOperationBody(builder: UpdateVariantStoreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // These descriptors are rebuilt on every call. Registering them in OBJ_DESCRIPTOR gives each
    // one the index that findNextFieldIndex reports.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("reference"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REFERENCE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
        
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them. When findNextFieldIndex returns
        // null the object is finished, and keys not listed above are skipped, not rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested reference object is read by its own document deserializer, which
                // shares this deserializer and its read position.
                REFERENCE_DESCRIPTOR.index -> builder.reference = deserializeReferenceItemDocument(deserializer)
                // The raw status string is mapped to a StoreStatus through fromValue before it is
                // stored.
                STATUS_DESCRIPTOR.index -> builder.status = StoreStatus.fromValue(deserializeString())
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
