/*
 * Maps the HTTP reply to a cancel-variant-import-job call onto a CancelVariantImportJobResponse or
 * a thrown exception. On success, deserialize builds an empty response without reading the
 * payload. Otherwise it delegates to throwCancelVariantImportJobError. That function decodes the
 * restJson1 error, chooses an exception by its code and throws it after attaching metadata from a
 * response rebuilt around the payload.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CancelVariantImportJobResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelVariantImportJobOperationDeserializer : HttpDeserializer.NonStreaming<CancelVariantImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelVariantImportJobResponse {
        if (!call.response.status.isSuccess()) {
            throwCancelVariantImportJobError(context, call, payload)
        }

        val builder = CancelVariantImportJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns. A known restJson1 error code maps to its modeled exception; any other code becomes
 * a plain OmicsException with the parsed message.
 */
internal fun throwCancelVariantImportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body or headers cannot be parsed, an OmicsException that wraps the cause is
    // thrown, with metadata but no parsed details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only five codes are matched here. ConflictException, RequestTimeoutException and
    // ServiceQuotaExceededException, which the run cancel operations handle, fall to the else
    // branch and become a plain OmicsException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
