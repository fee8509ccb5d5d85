/*
 * Turns the HTTP response of the list-read-sets call into a ListReadSetsResponse, or throws an
 * OmicsException. deserialize checks the status first. A non-success status goes to
 * throwListReadSetsError, which returns Nothing and always throws. On success, the JSON body is
 * read field by field into a builder, and correctErrors runs before build. On the error path, the
 * restJson1 error code is read and matched to a typed exception deserializer, with a generic
 * OmicsException as the fallback. Error metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListReadSetsResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ReadSetListItem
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

internal class ListReadSetsOperationDeserializer : HttpDeserializer.NonStreaming<ListReadSetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReadSetsResponse {
        if (!call.response.status.isSuccess()) throwListReadSetsError(context, call, payload)
        val builder = ListReadSetsResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults.
        payload?.let { deserializeListReadSetsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListReadSetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload on its response. The typed deserializers and
    // setAseErrorMetadata receive this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails =
        try {
            // This parse reads the headers of the original response and the raw payload bytes.
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // If the error shape cannot be parsed, the exception keeps the parse failure as its
            // cause, and its metadata is set with null error details.
            val exception = OmicsException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(exception, wrappedCall.response, null)
            throw exception
        }

    // Codes are matched as exact strings. Any other code, including a null one, falls to a generic
    // OmicsException that carries the parsed message.
    val exception: OmicsException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is attached after whichever branch built the exception, so typed and generic errors
    // get the same treatment.
    setAseErrorMetadata(exception, wrappedCall.response, errorDetails)

    throw exception
}

internal fun deserializeListReadSetsOperationBody(builder: ListReadSetsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val READSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("readSets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(READSETS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. findNextFieldIndex returns null at the end of the
        // object, and that ends the loop.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                READSETS_DESCRIPTOR.index -> builder.readSets =
                    deserializer.deserializeList(READSETS_DESCRIPTOR) {
                        val col0 = mutableListOf<ReadSetListItem>()
                        while (hasNextElement()) {
                            // A JSON null inside the readSets array throws, instead of adding a
                            // null item. Each non-null element is parsed by
                            // deserializeReadSetListItemDocument.
                            val el0 = if (nextHasValue()) { deserializeReadSetListItemDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'readSets'.")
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
