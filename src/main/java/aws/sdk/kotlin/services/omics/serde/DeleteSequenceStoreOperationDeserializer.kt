/*
 * Turns the HTTP response of the delete-sequence-store call into a DeleteSequenceStoreResponse, or
 * throws an exception when the status is not a success. deserialize checks the status first and
 * hands failures to throwDeleteSequenceStoreError, which returns Nothing, so the builder code runs
 * only for successful calls. On success no body field is read, and the response is built from a
 * fresh builder after correctErrors. The error path parses the error code and message, then picks
 * a per-code exception deserializer or falls back to a generic OmicsException.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteSequenceStoreResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSequenceStoreOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSequenceStoreResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSequenceStoreResponse {
        val response = call.response
        // The payload is never read on success, so any success body, including null, yields the
        // same response.
        if (!response.status.isSuccess()) throwDeleteSequenceStoreError(context, call, payload)

        val builder = DeleteSequenceStoreResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwDeleteSequenceStoreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into bytes, so the response is rebuilt around them, and a
    // copied call carries that response to the per-code deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error cannot be parsed, the parse failure becomes the cause of a generic
    // OmicsException, which is thrown with null error details and no dispatch by code.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Seven error codes have their own deserializer, and any other code maps to null.
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()

        else -> null
    }

    // A null deserializer yields an OmicsException that carries only the parsed message; either
    // way, the metadata is attached before the exception is thrown.
    val e = deserializer?.deserialize(context, wrappedCall, payload) ?: OmicsException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
