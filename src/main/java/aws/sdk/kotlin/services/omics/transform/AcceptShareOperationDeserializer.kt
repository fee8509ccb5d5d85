/*
 * Turns the HTTP result of accepting a share into either a response or a thrown exception. On
 * success it reads the body and decodes it as a JSON object, of which only "status" is kept. On
 * failure, throwAcceptShareError reads the body once and parses the restJson1 error code. It then
 * maps that code to a typed exception deserializer, or to a plain OmicsException, and throws it
 * with the raw response and error details attached. This error table includes ConflictException
 * and leaves out RequestTimeoutException and NotSupportedOperationException, unlike the abort
 * upload error table.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.AcceptShareResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ShareStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class AcceptShareOperationDeserializer : HttpDeserialize<AcceptShareResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AcceptShareResponse {
        val response = call.response

        // throwAcceptShareError returns Nothing, so the success path below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwAcceptShareError(context, call)
        }

        val builder = AcceptShareResponse.Builder()

        // When readAll yields null, body decoding is skipped and the builder keeps its initial
        // status.
        response.body.readAll()?.let { deserializeAcceptShareOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwAcceptShareError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // the body has been consumed, so hand the error deserializers a response carrying the read payload
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(
         response = wrappedResponse
    )
    val errorDetails = try {
        // A parse failure is rethrown as an OmicsException with the raw response attached and null
        // error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(this, wrappedResponse, null) }
    }
    // Unknown codes become a plain OmicsException, and apply attaches metadata to whichever
    // exception is chosen before it is thrown.
    val e = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(errorDetails.message)
    }.apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
    throw e
}


/**
 * The descriptors are built anew on every call, and "status" is the only field they declare.
 */
internal fun deserializeAcceptShareOperationBody(builder: AcceptShareResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives a declared field's index, or null at the end of the object. For
        // {"status":"ACTIVE","x":1}, status is set from "ACTIVE" and "x" is skipped, so extra keys
        // never fail decoding.
        while (true) {
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = ShareStatus.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
}
