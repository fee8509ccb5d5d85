/*
 * Converts HTTP responses of the batch read-set delete operation into either a thrown exception or
 * a filled response builder. On the error path, the whole body is read once and wrapped back into
 * the response. The error code is parsed from the restJson1 payload and mapped to a specific
 * exception, and error metadata is attached before the throw. On the success path, the JSON object
 * is walked field by field. Only the "errors" list is kept, and null entries in that list are
 * dropped.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.BatchDeleteReadSetResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ReadSetBatchError
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwBatchDeleteReadSetError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is buffered here so the same bytes serve the error-code lookup and, through
    // wrappedCall, the specific exception deserializer.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an error, a generic OmicsException is thrown with the
    // parse failure as its cause and no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Any code not listed here, including an absent one, falls back to a generic OmicsException
    // that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is attached on every branch, the fallback included, using the already-buffered
    // response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchDeleteReadSetOperationBody(builder: BatchDeleteReadSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call, and the loop below matches fields by the index the
    // descriptor receives.
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index marks the end of the object and stops the loop. Fields other than
            // "errors" are skipped, so extra fields do not fail parsing.
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> builder.errors = deserializeList0(deserializer, ERRORS_DESCRIPTOR)
                null -> break
                else -> skipValue()
            }
        }
    }
}

private fun deserializeList0(deserializer: JsonDeserializer, descriptor: SdkFieldDescriptor): List<ReadSetBatchError> {
    val result0 = mutableListOf<ReadSetBatchError>()
    deserializer.deserializeList(descriptor) {
        while (hasNextElement()) {
            // A null element is consumed but not added, so an array such as [e1, null, e2] yields
            // a two-element list.
            if (nextHasValue()) {
                result0.add(deserializeReadSetBatchErrorDocument(deserializer))
            } else {
                deserializeNull()
            }
        }
    }
    // An empty JSON array yields an empty list rather than null.
    return result0
}
