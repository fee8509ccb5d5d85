/*
 * Turns the HTTP response of the ListReadSetUploadParts call into a
 * ListReadSetUploadPartsResponse, or throws a typed exception when the status is not a success. On
 * success, deserialize fills a response builder from the JSON body through
 * deserializeListReadSetUploadPartsOperationBody, which reads the nextToken and parts fields. On
 * failure, throwListReadSetUploadPartsError parses the restJson1 error body to get a code and a
 * message. It then picks a matching exception deserializer, attaches error metadata and throws, so
 * that path never returns.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListReadSetUploadPartsResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ReadSetUploadPartListItem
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListReadSetUploadPartsOperationDeserializer : HttpDeserializer.NonStreaming<ListReadSetUploadPartsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReadSetUploadPartsResponse {
        if (!call.response.status.isSuccess()) {
            // A null payload becomes an empty array, so the error parser always gets bytes to
            // read.
            throwListReadSetUploadPartsError(context, call, payload ?: ByteArray(0))
        }
        val builder = ListReadSetUploadPartsResponse.Builder()
        // With no body, the builder keeps its defaults, and correctErrors still runs before build.
        if (payload != null) deserializeListReadSetUploadPartsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListReadSetUploadPartsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The payload is re-attached to a copied response so each exception deserializer below can
    // read the body again along with the status and headers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message are taken from the original headers and the raw payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error is still surfaced as an
        // OmicsException, with the parse failure kept as its cause.
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Known codes map to their own exception types; any other code falls back to a plain
    // OmicsException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "NotSupportedOperationException" -> NotSupportedOperationExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is set here, after the when, so it is attached to every mapped exception as well as
    // to the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListReadSetUploadPartsOperationBody(builder: ListReadSetUploadPartsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Field indices come from the order in which the descriptors are registered in OBJ_DESCRIPTOR,
    // and the when below matches on those indices.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PARTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARTS_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    
    // The loop reads fields in any order until findNextFieldIndex returns null; unknown fields are
    // skipped.
    loop@ while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = fieldIterator.deserializeString()
            PARTS_DESCRIPTOR.index -> builder.parts =
                deserializer.deserializeList(PARTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReadSetUploadPartListItem>()
                    while (hasNextElement()) {
                        // A JSON null inside parts is rejected, for example [{...}, null] fails on
                        // its second element.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'parts'.")
                        }
                        // Each element is read by the shared deserializer, which keeps it aligned
                        // with the list iterator.
                        val el0 = deserializeReadSetUploadPartListItemDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
}
