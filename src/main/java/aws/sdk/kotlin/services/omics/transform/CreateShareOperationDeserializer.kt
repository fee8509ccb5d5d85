/*
 * Turns a CreateShare HTTP response into either a thrown exception or values on a
 * CreateShareResponse builder. On the error path the body is read once and the response and call
 * are rebuilt around those bytes. The restJson1 error code is then parsed and mapped to a matching
 * exception deserializer, and unknown codes fall back to a plain OmicsException. On the success
 * path the JSON object is walked key by key, filling shareId, shareName and status and skipping
 * any other key.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.CreateShareResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ShareStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateShareError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full here, and the response is rewrapped with these bytes so the
    // per-code deserializers below can read the payload again after the code has been parsed from
    // it.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Headers are passed along with the body, so the error code can be found in either place.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the payload is not a readable restJson1 error, a generic OmicsException is thrown
        // with response metadata but no parsed error details.
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched as exact strings. Each known code gets a fresh deserializer working on the
    // rewrapped call, which holds the already-read bytes.
    val exception = when (errorDetails.code) {
            "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
            "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is attached to both the specific and the fallback exception before it is thrown, so
    // callers see the same metadata in either case.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

@OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
internal fun deserializeCreateShareOperationBody(builder: CreateShareResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SHAREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareId"))
    val SHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    
    // Indexes are taken from the order the fields are added here, and the when below compares
    // against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHAREID_DESCRIPTOR)
        field(SHARENAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index marks the end of the object. Unrecognized keys are skipped with
            // skipValue, so extra response fields are ignored rather than causing a failure.
            when (findNextFieldIndex()) {
                SHAREID_DESCRIPTOR.index -> builder.shareId = deserializeString()
                SHARENAME_DESCRIPTOR.index -> builder.shareName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ShareStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
