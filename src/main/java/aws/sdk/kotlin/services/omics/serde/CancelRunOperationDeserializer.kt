/*
 * Reads the HTTP reply to a cancel-run call. A success status yields an empty CancelRunResponse,
 * and any other status goes to throwCancelRunError, whose Nothing return type means deserialize
 * never continues past it. The error path first decodes the restJson1 code and message from the
 * headers and payload. It then uses the code to choose one of eight modeled exception
 * deserializers, each reading from a call whose response carries the same payload bytes.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CancelRunResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelRunOperationDeserializer : HttpDeserializer.NonStreaming<CancelRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelRunResponse {
        if (!call.response.status.isSuccess()) {
            throwCancelRunError(context, call, payload)
        }

        // No response members are read from the payload on success.
        val builder = CancelRunResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCancelRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilding the response with the payload lets both the chosen exception deserializer and
    // setAseErrorMetadata see the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Parse failures end here, so the code match below never sees a malformed error.
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val parsed: OmicsException? = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> null
    }
    // A code outside the eight listed, such as an unexpected service error, still surfaces as an
    // OmicsException that carries the parsed message.
    val typedEx = parsed ?: OmicsException(errorDetails.message)
    setAseErrorMetadata(typedEx, wrappedResponse, errorDetails)
    throw typedEx
}
