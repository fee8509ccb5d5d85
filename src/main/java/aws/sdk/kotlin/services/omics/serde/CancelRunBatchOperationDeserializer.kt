/*
 * Turns the HTTP reply to a cancel-run-batch call into either a CancelRunBatchResponse or a thrown
 * exception. deserialize checks the status first. On a non-success status it hands the call and
 * the already-read payload to throwCancelRunBatchError, which never returns. That function parses
 * the restJson1 error code and message and picks a modeled exception deserializer by code, falling
 * back to a plain OmicsException. It then attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CancelRunBatchResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelRunBatchOperationDeserializer : HttpDeserializer.NonStreaming<CancelRunBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelRunBatchResponse {
        if (!call.response.status.isSuccess()) {
            throwCancelRunBatchError(context, call, payload)
        }

        // On success nothing is read from the payload, so an empty builder is built.
        val builder = CancelRunBatchResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCancelRunBatchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around it, and each exception
    // deserializer below gets that copy through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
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
    // An unmatched code, such as "UnknownError", gets a generic OmicsException built from the
    // parsed message.
    val typedEx = parsed ?: OmicsException(errorDetails.message)
    setAseErrorMetadata(typedEx, wrappedResponse, errorDetails)
    throw typedEx
}
