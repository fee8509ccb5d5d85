/*
 * Turns the HTTP response of the run-group update call into either an empty response object or an
 * exception. deserialize throws through throwUpdateRunGroupError for any non-success status. That
 * private function parses the restJson1 error, maps the error code to a matching exception
 * deserializer, adds metadata and throws. A successful response carries no fields, so it is built
 * straight from a fresh builder.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.UpdateRunGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRunGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRunGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRunGroupResponse {
        // The error path has to run before the builder, because throwUpdateRunGroupError never
        // returns normally.
        if (!call.response.status.isSuccess()) {
            throwUpdateRunGroupError(context, call, payload)
        }

        val builder = UpdateRunGroupResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUpdateRunGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read bytes are attached to a copied response, so the per-code deserializers
    // below receive a call whose body is the same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The headers are passed with the payload because the error code may come from either of
        // them.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, the parse exception becomes the cause and metadata is
        // attached with no error details.
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // For example, "ConflictException" goes to ConflictExceptionDeserializer, while an unlisted
    // code yields a generic OmicsException with the parsed message.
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

    // Every thrown exception, whether it is specific or generic, gets the wrapped response and the
    // parsed error details as metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
