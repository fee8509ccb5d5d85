/*
 * Turns the HTTP response of the share lookup into a GetShareResponse, or throws an exception. A
 * status that is not a success goes to throwGetShareError. That function reads the body once, puts
 * it back into a copied call, and picks an exception deserializer by the restJson1 error code. On
 * success the body goes to deserializeGetShareOperationBody, which fills only the builder's share
 * field from the JSON member named share.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetShareResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetShareOperationDeserializer : HttpDeserialize<GetShareResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetShareResponse {
        val response = call.response

        // throwGetShareError returns Nothing, so an error status never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwGetShareError(context, call)
        }

        val builder = GetShareResponse.Builder()
        val payload = response.body.readAll()
        // A null payload skips parsing instead of failing.
        if (payload != null) {
            deserializeGetShareOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwGetShareError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // Reading the body consumes it. The payload is therefore attached again and the call copied,
    // and each error deserializer below reads wrappedCall, not the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails
    try {
        errorDetails = RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The seven listed codes each map to their own exception deserializer. Any other code, or a
    // missing one, falls to a plain OmicsException that carries the parsed message.
    val err = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(errorDetails.message)
    }

    // Error metadata is set on every parsed outcome, the specific exceptions and the fallback
    // alike.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetShareOperationBody(builder: GetShareResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call. The field index of share is what findNextFieldIndex
    // returns when it meets that member.
    val SHARE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("share"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHARE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index marks the end of the object and ends the loop. Members other than share
            // are skipped rather than treated as errors.
            when (findNextFieldIndex()) {
                SHARE_DESCRIPTOR.index -> builder.share = deserializeShareDetailsDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
