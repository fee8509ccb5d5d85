/*
 * Turns the HTTP response of the delete-share call into a DeleteShareResponse that carries the
 * share status, or throws an exception on failure. deserialize routes non-success statuses to
 * throwDeleteShareError, which never returns. On success, a non-null payload is read as a JSON
 * object by deserializeDeleteShareOperationBody, which fills the builder before correctErrors and
 * build run. The error path parses the error code and message, picks a per-code exception
 * deserializer, and falls back to a generic OmicsException.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteShareResponse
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

internal class DeleteShareOperationDeserializer : HttpDeserializer.NonStreaming<DeleteShareResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteShareResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteShareError(context, call, payload)

        val builder = DeleteShareResponse.Builder()

        // A null payload skips body reading and leaves status unset on the builder.
        payload?.let { deserializeDeleteShareOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwDeleteShareError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes are rebuilt into the response, and a copied call carries that response to
    // whichever error deserializer is chosen.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure is thrown at once as an OmicsException with the failure as its cause and
    // null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Seven error codes have their own deserializer, and any other code maps to null.
    val deserializer = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()

        else -> null
    }

    // For an unlisted code the exception carries only the parsed message, and metadata with the
    // parsed details is attached in both cases.
    val e = deserializer?.deserialize(context, wrappedCall, payload) ?: OmicsException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDeleteShareOperationBody(builder: DeleteShareResponse.Builder, payload: ByteArray) {
    // The descriptors are rebuilt on every call, and the object descriptor lists only status, so
    // every other key falls to skipValue.
    val deserializer = JsonDeserializer(payload)
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object; for
        // example, {"status": "X", "extra": 5} passes "X" to ShareStatus.fromValue and skips
        // extra.
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = ShareStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
