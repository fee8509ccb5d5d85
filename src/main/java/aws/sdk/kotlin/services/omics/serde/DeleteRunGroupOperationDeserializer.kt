/*
 * Turns the HTTP reply to a DeleteRunGroup call into either an empty response object or a thrown
 * exception. deserialize checks the status first. On success it builds a response from a builder
 * that is given no fields. On any non-success status it passes the call and the already-read
 * payload to throwDeleteRunGroupError, which parses the restJson1 error body, picks the exception
 * type from the error code, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteRunGroupResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for DeleteRunGroup operation.
 */
public class DeleteRunGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRunGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRunGroupResponse {
        val response = call.response
        // The status check must come before building: throwDeleteRunGroupError returns Nothing, so
        // a 4xx or 5xx reply never reaches the builder below.
        if (!response.status.isSuccess()) throwDeleteRunGroupError(context, call, payload)
        val builder = DeleteRunGroupResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteRunGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already read, so the response is rebuilt around them and the call is
    // copied with it; the per-code deserializers below read this wrapped call, not the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Any failure while parsing the error body, such as malformed JSON, is rethrown as a generic
    // OmicsException that keeps the parse error as its cause and carries metadata with null error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the modeled error code to its exception; unknown codes become a generic service exception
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

    // Metadata is attached to whichever exception was chosen, including the fallback for an
    // unknown or missing code, whose message may itself be null.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
