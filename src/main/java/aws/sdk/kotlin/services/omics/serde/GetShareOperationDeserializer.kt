/*
 * Turns the HTTP response of the GetShare operation into either a GetShareResponse or a thrown
 * OmicsException. GetShareOperationDeserializer checks the status first. A non-success status goes
 * to throwGetShareError, which reads the error code from the payload and picks a matching
 * exception deserializer. Otherwise deserializeGetShareOperationBody fills a response builder from
 * the JSON body.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.GetShareResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared as Nothing because every path ends in a throw. The same payload bytes feed both the
 * error-code lookup and whichever per-code deserializer is chosen.
 */
internal fun throwGetShareError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so each per-code deserializer sees the
    // buffered payload together with the original status and headers.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, the parse failure becomes the cause of a
    // generic OmicsException, and no error details are attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Dispatches on the parsed error code. Any code not listed here falls back to a plain
    // OmicsException carrying the parsed message, so callers can still catch every failure as
    // OmicsException.
    var deserializedException: OmicsException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the fallback, and only
    // then is it thrown.
    setAseErrorMetadata(deserializedException, wrappedResponse, errorDetails)
    throw deserializedException
}

internal fun deserializeGetShareOperationBody(builder: GetShareResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. Only the top-level "share" key is recognized, and
    // it is read as a nested struct.
    val SHARE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("share"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { field(SHARE_DESCRIPTOR) }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object. For example, with
            // {"share":{...},"extra":1}, the "extra" key reaches skipValue and is ignored.
            when (findNextFieldIndex()) {
                SHARE_DESCRIPTOR.index -> builder.share = deserializeShareDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetShareOperationDeserializer : HttpDeserializer.NonStreaming<GetShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetShareResponse {
        // Error statuses are handled first. Because throwGetShareError never returns, a builder is
        // only created for successful responses.
        if (!call.response.status.isSuccess()) throwGetShareError(context, call, payload)
        val builder = GetShareResponse.Builder()
        // A null payload leaves share unset instead of failing. In both cases correctErrors runs
        // before build.
        if (payload != null) deserializeGetShareOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
