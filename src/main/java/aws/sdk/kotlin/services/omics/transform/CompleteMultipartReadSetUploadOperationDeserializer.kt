/*
 * Turns an HTTP response from the CompleteMultipartReadSetUpload operation into either a thrown
 * Omics exception or fields on a response builder. The error path reads the body once, wraps it
 * back into the call, parses the restJson1 error code, and then picks a modeled exception
 * deserializer by that code. The success path reads the JSON body field by field and copies only
 * readSetId into the builder.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.CompleteMultipartReadSetUploadResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCompleteMultipartReadSetUploadError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is consumed here, so wrappedResponse and wrappedCall carry these bytes for the
    // per-code deserializers and the error metadata.
    val responseBody = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = wrappedResponse)
    val payloadError: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, a generic OmicsException is thrown with the raw
        // response attached and null error details.
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // A code that matches no modeled name, such as an empty or unknown one, falls back to a plain
    // OmicsException built from the parsed message.
    val ex = when (payloadError.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall)
        "NotSupportedOperationException" -> NotSupportedOperationExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(payloadError.message)
    }

    // Both modeled and fallback exceptions get the wrapped response and the parsed code and
    // message attached before the throw.
    setAseErrorMetadata(ex, wrappedResponse, payloadError)
    throw ex
}

internal fun deserializeCompleteMultipartReadSetUploadOperationBody(builder: CompleteMultipartReadSetUploadResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val READSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("readSetId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(READSETID_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null at the end of the object, and any key
    // other than readSetId is skipped. An empty object leaves the builder unchanged.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                READSETID_DESCRIPTOR.index -> builder.readSetId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
