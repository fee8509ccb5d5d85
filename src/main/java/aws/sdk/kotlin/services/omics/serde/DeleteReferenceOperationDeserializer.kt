/*
 * Reads the reply to a delete-reference call, returning an empty response on success and throwing
 * on any other status. deserialize hands failures to throwDeleteReferenceError, which wraps the
 * already-read payload, parses the restJson1 error code, maps it to a typed exception and attaches
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteReferenceResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteReferenceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteReferenceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteReferenceResponse {
        if (!call.response.status.isSuccess()) throwDeleteReferenceError(context, call, payload)
        val builder = DeleteReferenceResponse.Builder()
        // correctErrors runs on the empty builder before build(); the success payload is never
        // read.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteReferenceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the bytes that have already been read, so the deserializers
    // below can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure becomes an OmicsException that wraps the cause, with metadata taken from the
    // response and no error details.
    val errorDetails: ErrorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) }
    catch(ex: Exception) { throw OmicsException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) } }

    // This list has no ServiceQuotaExceededException case, so that code falls to the generic
    // OmicsException, as any unmatched code does.
    val ex = when (errorDetails.code) {
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, typed or generic, just before the
    // throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
