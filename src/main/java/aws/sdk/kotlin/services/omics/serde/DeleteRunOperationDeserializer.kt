/*
 * Maps the HTTP reply to a DeleteRun call onto an empty DeleteRunResponse or a thrown exception. A
 * success status leads to a builder that receives no fields before build. Any other status goes to
 * throwDeleteRunError. That function wraps the payload back into the call, reads the restJson1
 * error code, lets the matching per-error deserializer build the exception, and throws it with
 * metadata attached.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteRunResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for DeleteRun operation.
 */
public class DeleteRunOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRunResponse {
        val response = call.response
        // The error branch never returns, so the builder code after this line runs only for
        // success statuses.
        if (!response.status.isSuccess()) throwDeleteRunError(context, call, payload)
        val builder = DeleteRunResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response stream was already consumed into payload, so a copy of the call carrying those
    // bytes is what the error deserializers get.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Headers and payload both go to the parser; if parsing throws, the caller sees an
    // OmicsException with the parse failure as its cause instead of the raw exception.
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

    // Every path out of this function throws, matching the Nothing return type; details here are
    // the parsed ones, unlike the null passed when parsing failed.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
