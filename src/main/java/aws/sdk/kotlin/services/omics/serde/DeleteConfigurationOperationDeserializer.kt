/*
 * Reads the reply to a delete-configuration call, turning a success status into an empty response
 * and any other status into a thrown exception. deserialize checks the status first and hands
 * failures to throwDeleteConfigurationError, which never returns. The error path parses the
 * restJson1 error code, picks a matching typed deserializer and attaches error metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteConfigurationResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfigurationResponse {
        if (!call.response.status.isSuccess()) throwDeleteConfigurationError(context, call, payload)
        val builder = DeleteConfigurationResponse.Builder()
        // correctErrors runs on the still-empty builder before build(); no field is read from the
        // success payload.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is wrapped back into the response, and each error
    // deserializer below reads these same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the result is an OmicsException that keeps the cause and
    // carries response metadata but no error details.
    val errorDetails: ErrorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) }
    catch(ex: Exception) { throw OmicsException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) } }

    // The code string must match exactly. An unknown code such as "FooException" falls to a plain
    // OmicsException built from the parsed message.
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
    // Typed and fallback exceptions both get their metadata here, after they are built and before
    // they are thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
