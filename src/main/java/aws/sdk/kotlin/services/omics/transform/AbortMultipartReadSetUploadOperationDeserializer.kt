/*
 * Turns the HTTP result of aborting a multipart read set upload into either a response object or a
 * thrown exception. A success status yields a response built from a fresh builder, because no body
 * field or header is read on that path. Any other status goes to
 * throwAbortMultipartReadSetUploadError, which reads the body once and parses the restJson1 error
 * code from headers and body. It then picks a typed exception deserializer by that code and throws
 * the result with the raw response attached.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.AbortMultipartReadSetUploadResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AbortMultipartReadSetUploadOperationDeserializer : HttpDeserialize<AbortMultipartReadSetUploadResponse> {
    /**
     * throwAbortMultipartReadSetUploadError returns Nothing, so the if branch never produces a
     * value and the whole expression has the response type.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall) = if (!call.response.status.isSuccess()) {
        throwAbortMultipartReadSetUploadError(context, call)
    } else {
        val builder = AbortMultipartReadSetUploadResponse.Builder()
        
        builder.correctErrors()
        builder.build()
    }
}

internal suspend fun throwAbortMultipartReadSetUploadError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body can be read only once, so the bytes are kept and re-attached to a copied call that
    // the typed deserializers can read again.
    val body = call.response.body.readAll()
    val rawHttpResp = call.response.withPayload(body)
    val errCall = call.copy(response = rawHttpResp)
    val errDetails = try {
        // If the error body cannot be parsed, an OmicsException is thrown instead, carrying the
        // raw response but no parsed error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, rawHttpResp, null) }
    }

    // Codes not listed here fall back to a plain OmicsException with the parsed message.
    val err = when (errDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, errCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errCall)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, errCall)
        "NotSupportedOperationException" -> NotSupportedOperationExceptionDeserializer().deserialize(context, errCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errCall)
        else -> OmicsException(errDetails.message)
    }

    // Attaches the raw response and parsed error details to whichever exception was chosen above.
    setAseErrorMetadata(err, rawHttpResp, errDetails)
    throw err
}
