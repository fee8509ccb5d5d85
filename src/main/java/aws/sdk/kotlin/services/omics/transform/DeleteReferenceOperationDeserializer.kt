/*
 * Turns the HTTP call for deleting a reference into either an empty response or a thrown
 * exception. A successful status goes straight to building the response, since no fields are read
 * from the reply. Any other status goes to throwDeleteReferenceError. It reads the body once,
 * parses the restJson1 error code from the headers and payload, and picks the matching error
 * deserializer. It then attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteReferenceResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteReferenceOperationDeserializer : HttpDeserialize<DeleteReferenceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteReferenceResponse {
        if (!call.response.status.isSuccess()) {
            // This call returns Nothing, so the builder below runs only for successful statuses.
            throwDeleteReferenceError(context, call)
        }

        val builder = DeleteReferenceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

suspend fun throwDeleteReferenceError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read fully here, and the copies below carry these buffered bytes. Each error
    // deserializer then reads from wrappedCall rather than the original body.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, an OmicsException is thrown that keeps the parse
        // failure as its cause. Its metadata is set with no error details.
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // An unrecognised or missing code falls back to a plain OmicsException carrying only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
