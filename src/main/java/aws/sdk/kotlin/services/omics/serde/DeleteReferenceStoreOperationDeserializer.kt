/*
 * Reads the reply to a delete-reference-store call, returning an empty response on success and
 * throwing on any other status. deserialize sends failures to throwDeleteReferenceStoreError,
 * which never returns. That function parses the restJson1 error code, builds the typed exception
 * for a known code or a generic OmicsException otherwise, and attaches metadata before throwing.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteReferenceStoreResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteReferenceStoreOperationDeserializer : HttpDeserializer.NonStreaming<DeleteReferenceStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteReferenceStoreResponse {
        if (!call.response.status.isSuccess()) throwDeleteReferenceStoreError(context, call, payload)
        val builder = DeleteReferenceStoreResponse.Builder()
        // correctErrors runs on the empty builder before build(); the success payload is ignored.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteReferenceStoreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The body was already read into payload, so every later reader must use the wrapped
    // response, which carries these same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    // Each typed deserializer receives this copied call, so it reads its body from the wrapped
    // response.
    val wrappedCall = call.copy(response = wrappedResponse)

    // The error code and message are parsed from the original headers together with the payload
    // bytes.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The parse failure becomes the cause of the new exception, and the exception is thrown
        // with response metadata but no error details.
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Cases are matched by exact code string, so their order does not change the result.
    // ServiceQuotaExceededException and any unknown code fall to the generic OmicsException.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> OmicsException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details goes onto the exception on every
    // branch before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
	throw exception
}
