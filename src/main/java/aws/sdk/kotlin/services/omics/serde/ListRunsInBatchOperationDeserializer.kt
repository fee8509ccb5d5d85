/*
 * Turns the HTTP response of the Omics ListRunsInBatch call into either a ListRunsInBatchResponse
 * or a thrown exception. The deserializer class sends non-success statuses to
 * throwListRunsInBatchError, which parses the restJson1 error body and maps its code to a typed
 * exception. Successful payloads go to deserializeListRunsInBatchOperationBody, which fills a
 * builder from the JSON fields nextToken and runs. The builder is built only on the success path.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListRunsInBatchResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.RunBatchListItem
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

class ListRunsInBatchOperationDeserializer : HttpDeserializer.NonStreaming<ListRunsInBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRunsInBatchResponse {

        // The error path returns Nothing, so execution past this check means the status was a
        // success.
        if (!call.response.status.isSuccess()) {
            throwListRunsInBatchError(context, call, payload)
        }

        val builder = ListRunsInBatchResponse.Builder()
        
        // With no payload the builder keeps nextToken and runs unset, and correctErrors and build
        // still run.
        if (payload != null) {
            deserializeListRunsInBatchOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. If the body cannot be parsed as a restJson1 error, the parse failure becomes the
 * cause of a generic OmicsException whose metadata has no error details.
 */
internal fun throwListRunsInBatchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached again so that each per-code
    // deserializer can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Example: code ResourceNotFoundException picks its own deserializer, while any code outside
    // the eight listed gives an OmicsException with just the parsed message.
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

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRunsInBatchOperationBody(builder: ListRunsInBatchResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Field indices come from the order these descriptors are added to OBJ_DESCRIPTOR, here
    // nextToken first and runs second. findNextFieldIndex matches JSON keys against them.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RUNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("runs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RUNS_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { 
        while(true) {
            // Fields are handled in JSON order, so {"runs":[...],"nextToken":"t"} works as well as
            // the reverse. Unknown keys are skipped, and null at the end of the object breaks the
            // loop.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RUNS_DESCRIPTOR.index -> builder.runs =
                    deserializer.deserializeList(RUNS_DESCRIPTOR) {
                        val col0 = mutableListOf<RunBatchListItem>()
                        while (hasNextElement()) {
                            // A null entry in runs rejects the whole response rather than being
                            // skipped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'runs'.")
                            }
                            val el0 = deserializeRunBatchListItemDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break
                else -> skipValue()
            }
        }
        
    }
}
