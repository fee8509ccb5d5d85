/*
 * Turns the response to a delete-batch call into a DeleteBatchResponse or a thrown exception. A
 * success status yields an empty response, since the body is not read. Any other status goes to
 * throwDeleteBatchError, which reads the error code from the headers and payload, picks the
 * matching exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteBatchResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBatchOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBatchResponse {
        if (!call.response.status.isSuccess()) {
            // throwDeleteBatchError returns Nothing, so the code below runs only for a success
            // status.
            throwDeleteBatchError(context, call, payload)
        }
        val builder = DeleteBatchResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteBatchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the exception deserializers and the
    // metadata receive the body bytes along with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body can't be parsed, an OmicsException wrapping the cause is thrown instead,
    // with metadata but no error details.
    val errorDetails: ErrorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) }
    catch(ex: Exception) { throw OmicsException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) } }

    // A code not listed here falls back to a plain OmicsException carrying the parsed message.
    val ex = when (errorDetails.code) {
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
