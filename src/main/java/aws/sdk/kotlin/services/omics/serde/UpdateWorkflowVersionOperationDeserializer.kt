/*
 * Maps the HTTP response of a workflow version update to a result or an exception. A success
 * status returns an empty response built without reading the body. Any other status goes to the
 * error function. That function reads the restJson1 error code and message and chooses a matching
 * exception deserializer, or the base service exception for an unrecognised code. It then records
 * error metadata on the chosen exception and throws it.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.UpdateWorkflowVersionResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateWorkflowVersionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateWorkflowVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateWorkflowVersionResponse {
        // A non-success status never returns from this call, because the error function always
        // throws.
        if (!call.response.status.isSuccess()) throwUpdateWorkflowVersionError(context, call, payload)

        val builder = UpdateWorkflowVersionResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwUpdateWorkflowVersionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The already-read bytes are put back on a copy of the response, so the error deserializers
    // can parse the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // The error details are parsed from both the headers and the payload, so the code can come
        // from either.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When parsing fails there are no details to attach, so null is passed and the original
        // failure is kept as the cause.
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The eight listed codes each get their own typed exception. For example,
    // "ValidationException" is handled by the validation deserializer, and any other code keeps
    // only the service message.
    val ex: OmicsException = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // The metadata uses the re-wrapped response, so the body bytes stay available on the thrown
    // exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
