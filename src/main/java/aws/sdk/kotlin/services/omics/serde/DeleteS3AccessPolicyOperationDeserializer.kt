/*
 * Converts the HTTP reply to DeleteS3AccessPolicy into an empty response or an exception. Success
 * statuses produce a response from a builder that receives no fields. Failures go to
 * throwDeleteS3AccessPolicyError, which reparses the restJson1 error body from the saved payload
 * and selects one of seven modeled exceptions by code, falling back to a plain OmicsException. The
 * error set differs from the run operations: it adds NotSupportedOperationException and lacks the
 * conflict and quota errors.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteS3AccessPolicyResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for DeleteS3AccessPolicy operation.
 */
public class DeleteS3AccessPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteS3AccessPolicyResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteS3AccessPolicyResponse {
        val response = call.response
        // Because the error function has return type Nothing, control reaches the builder only
        // when the status is a success.
        if (!response.status.isSuccess()) throwDeleteS3AccessPolicyError(context, call, payload)
        val builder = DeleteS3AccessPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteS3AccessPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the saved payload so the chosen per-error deserializer can read
    // the body again through the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure of any Exception type becomes an OmicsException with that failure as cause,
    // with metadata but no error details.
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
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotSupportedOperationException" -> NotSupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }

    // The metadata is set after the exception is built, so it applies to both modeled errors and
    // the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
