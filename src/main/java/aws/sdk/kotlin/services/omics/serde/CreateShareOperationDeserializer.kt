/*
 * Turns the HTTP response of a create-share call into a CreateShareResponse, or into a thrown
 * exception. deserialize checks the status first. On failure, throwCreateShareError parses the
 * restJson1 error, picks an exception type by error code, attaches metadata and throws, so it
 * never returns. On success, the JSON body, if there is one, is read field by field into a
 * builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateShareResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ShareStatus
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

class CreateShareOperationDeserializer : HttpDeserializer.NonStreaming<CreateShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateShareResponse {
        val response = call.response
        // throwCreateShareError returns Nothing, so the code below it runs only for success
        // statuses.
        if (!(response.status.isSuccess())) {
            throwCreateShareError(context, call, payload)
        }

        val builder = CreateShareResponse.Builder()
        // A null payload skips body parsing, so the builder reaches correctErrors and build with
        // no fields set.
        if (payload != null) {
            deserializeCreateShareOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateShareError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rewrapped with the payload that was already read, so the specific error
    // deserializers and the metadata see the body again. call.copy keeps the rest of the call
    // unchanged.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error cannot be parsed from the headers and payload, a generic OmicsException is
    // thrown instead. It carries the parse failure as its cause and gets metadata, but no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code picks the deserializer, and each one receives wrappedCall and the same
    // payload. An unlisted code, such as "SomeNewError", falls through to a generic OmicsException
    // that carries the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateShareOperationBody(builder: CreateShareResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val SHAREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareId"))
    val SHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHAREID_DESCRIPTOR)
        field(SHARENAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // The loop reads fields until findNextFieldIndex returns null at the end of the object.
    // Unknown keys are passed over with skipValue, so extra response fields do not fail parsing.
    // Keys that are absent leave their builder fields unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SHAREID_DESCRIPTOR.index -> builder.shareId = deserializeString()
                SHARENAME_DESCRIPTOR.index -> builder.shareName = deserializeString()
                // The raw status string is mapped to a ShareStatus through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ShareStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
