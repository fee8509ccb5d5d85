/*
 * Converts the HTTP response of a read-set batch delete into either a BatchDeleteReadSetResponse
 * or a thrown OmicsException. On a success status, the optional JSON body is parsed for its errors
 * list, and each element is decoded by deserializeReadSetBatchErrorDocument. On any other status,
 * the restJson1 error code picks a specific exception deserializer, falling back to a plain
 * OmicsException, and error metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.BatchDeleteReadSetResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ReadSetBatchError
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class BatchDeleteReadSetOperationDeserializer : HttpDeserializer.NonStreaming<BatchDeleteReadSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDeleteReadSetResponse {
        // throwBatchDeleteReadSetError returns Nothing, so the builder code below only runs for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwBatchDeleteReadSetError(context, call, payload)
        }

        val builder = BatchDeleteReadSetResponse.Builder()
        // With no payload, errors stays unset instead of raising an error.
        if (payload != null) deserializeBatchDeleteReadSetOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }

}

internal fun throwBatchDeleteReadSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The buffered payload is rewrapped into the response and copied into a new call, so the
    // exception deserializers and the metadata step read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails =
        try {
            // Extracts the error code and message from the headers and the JSON body.
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // If even the error envelope cannot be parsed, the cause is wrapped in a generic
            // OmicsException whose metadata has no error details (null).
            val exception = OmicsException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(exception, wrappedCall.response, null)
            throw exception
        }

    // For example, code "ThrottlingException" is handed to ThrottlingExceptionDeserializer, while
    // an unlisted code becomes an OmicsException carrying only the parsed message.
    val exception: OmicsException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is attached in both the matched case and the fallback case.
    setAseErrorMetadata(exception, wrappedCall.response, errorDetails)

    throw exception
}

/**
 * Parses a success body whose only expected key is "errors"; any other key is skipped.
 */
internal fun deserializeBatchDeleteReadSetOperationBody(builder: BatchDeleteReadSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> builder.errors =
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        // The list is built fresh and assigned whole to builder.errors, so an
                        // empty JSON array yields an empty list, not null.
                        val col0 = mutableListOf<ReadSetBatchError>()
                        while (hasNextElement()) {
                            // A JSON null inside the errors array throws a
                            // DeserializationException rather than adding a null element.
                            val el0 = if (nextHasValue()) { deserializeReadSetBatchErrorDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
