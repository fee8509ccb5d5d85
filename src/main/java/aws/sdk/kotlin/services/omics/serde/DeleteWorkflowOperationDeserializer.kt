/*
 * Turns the HTTP response of a workflow delete into either a response object or a thrown service
 * error. Any non-success status goes to the shared error function. That function parses the
 * restJson1 error code from the headers and body, picks the matching typed exception deserializer,
 * attaches error metadata and throws. On success an empty response is built without reading the
 * payload.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteWorkflowResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteWorkflowOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWorkflowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWorkflowResponse {
        // throwDeleteWorkflowError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDeleteWorkflowError(context, call, payload)

        // No fields are read from the payload. correctErrors runs on the builder before build.
        return DeleteWorkflowResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}

internal fun throwDeleteWorkflowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The call is copied with a response that wraps the already-read payload, so each typed
    // deserializer below and the metadata step see the same bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, a generic OmicsException wrapping the cause is thrown
        // instead. Its metadata comes from the response alone, with null error details.
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The parsed code selects the exception type. For example, ThrottlingException routes to its
    // own deserializer. Any unlisted code, including a null one, falls to a generic OmicsException
    // that carries the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> OmicsException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached after construction, to typed
    // and generic exceptions alike, before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
