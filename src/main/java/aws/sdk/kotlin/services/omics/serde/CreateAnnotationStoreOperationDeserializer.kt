/*
 * Turns the HTTP result of a CreateAnnotationStore call into either a
 * CreateAnnotationStoreResponse or a thrown exception. The class checks the status first and sends
 * failures to throwCreateAnnotationStoreError, so the response builder is reached only for success
 * codes. On success the JSON body, if present, is read member by member into the builder, and the
 * nested reference and storeOptions objects go to their own document deserializers. Error codes
 * are matched to one of seven exception deserializers, and any other code becomes a plain
 * OmicsException.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateAnnotationStoreResponse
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

class CreateAnnotationStoreOperationDeserializer: HttpDeserializer.NonStreaming<CreateAnnotationStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAnnotationStoreResponse {
        val response = call.response

        // throwCreateAnnotationStoreError returns Nothing, so control never falls through from
        // here. For example, a 404 status never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwCreateAnnotationStoreError(context, call, payload)
        }
        val builder = CreateAnnotationStoreResponse.Builder()

        // A success with no body skips parsing, so every field stays unset except whatever
        // correctErrors assigns.
        if (payload != null) {
            deserializeCreateAnnotationStoreOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Turns an error response into a typed exception and always throws.
 */
internal fun throwCreateAnnotationStoreError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body is reattached to the response and the call is copied with it, so the per-error
    // deserializers and the error metadata all see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, an OmicsException is thrown with the parse failure as
    // its cause. Its metadata comes from the response alone, because no error details exist.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val exception = OmicsException("Failed to parse response as 'restJson1' error", e)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // The code string picks the exception type. For example, "ConflictException" is rebuilt by
    // ConflictExceptionDeserializer from the same payload, while an unlisted code falls back to
    // OmicsException with the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, the fallback included, before it is
    // thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder from the JSON body; fields absent from the body stay unset.
 */
internal fun deserializeCreateAnnotationStoreOperationBody(builder: CreateAnnotationStoreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("reference"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STOREFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storeFormat"))
    val STOREOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storeOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REFERENCE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STOREFORMAT_DESCRIPTOR)
        field(STOREOPTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // In this body, creationTime is parsed as an ISO 8601 timestamp.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REFERENCE_DESCRIPTOR.index -> builder.reference = deserializeReferenceItemDocument(deserializer)
                // status and storeFormat are read as strings and mapped to their enum types
                // through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = StoreStatus.fromValue(deserializeString())
                STOREFORMAT_DESCRIPTOR.index -> builder.storeFormat = StoreFormat.fromValue(deserializeString())
                STOREOPTIONS_DESCRIPTOR.index -> builder.storeOptions = deserializeStoreOptionsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
