/*
 * Reads the HTTP response of the ListRuns operation into a ListRunsResponse, or turns a failed
 * response into a thrown exception. deserialize checks the status first. On failure it hands off
 * to throwListRunsError, which never returns. On success it fills a builder from the JSON body
 * through deserializeListRunsOperationBody, then corrects and builds it. The error path parses the
 * restJson1 error code and uses that code to pick an exception deserializer, falling back to a
 * generic OmicsException.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListRunsResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.RunListItem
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

internal class ListRunsOperationDeserializer : HttpDeserializer.NonStreaming<ListRunsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRunsResponse {
        val response = call.response
        // throwListRunsError returns Nothing, so the lines below run only when the status is a
        // success code.
        if (!response.status.isSuccess()) throwListRunsError(context, call, payload)

        val builder = ListRunsResponse.Builder()
        // A null payload skips body parsing, leaving the builder's fields unset before
        // correctErrors and build.
        if (payload != null) {
            deserializeListRunsOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwListRunsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is wrapped back into the response and into a copy of the call,
    // which the per-code deserializers and setAseErrorMetadata below receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error cannot be parsed from headers and payload, a generic OmicsException carrying
    // the cause is thrown, with response metadata but no error details.
    val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(e, wrappedCall.response, null)
            throw e
        }
    // Any code not listed, such as an unrecognised one, becomes a plain OmicsException holding the
    // parsed message.
    val e = when (errorDetails.code) {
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
    // Metadata is attached to both specific and fallback exceptions before the throw.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListRunsOperationBody(builder: ListRunsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call; their index values are what findNextFieldIndex
    // returns for the matching JSON keys.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Walks the object's keys in any order until findNextFieldIndex returns null at the end of
        // the object; keys other than items and nextToken are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<RunListItem>()
                        while (hasNextElement()) {
                            // A JSON null inside the items array fails the whole response instead
                            // of being added or dropped.
                            val el0 = if (nextHasValue()) { deserializeRunListItemDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'items'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
