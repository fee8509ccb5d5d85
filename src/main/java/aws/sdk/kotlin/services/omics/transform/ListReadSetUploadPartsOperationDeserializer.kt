/*
 * Turns the HTTP response of the ListReadSetUploadParts operation into either a
 * ListReadSetUploadPartsResponse or a thrown OmicsException. deserialize checks the status first
 * and hands any non-success response to throwListReadSetUploadPartsError. On success it reads the
 * whole body and passes it to deserializeListReadSetUploadPartsOperationBody, which fills the
 * shared builder before it is corrected and built. The error path reads the error code from the
 * body and chooses a modelled exception deserializer from that code.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ListReadSetUploadPartsResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ReadSetUploadPartListItem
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListReadSetUploadPartsOperationDeserializer : HttpDeserialize<ListReadSetUploadPartsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListReadSetUploadPartsResponse {
        val response = call.response
        // throwListReadSetUploadPartsError returns Nothing, so a failed call never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwListReadSetUploadPartsError(context, call)

        val builder = ListReadSetUploadPartsResponse.Builder()
        val payload = response.body.readAll()
        // With no body, every builder field keeps its default, and the builder is still corrected
        // and built.
        if (payload != null) {
            deserializeListReadSetUploadPartsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwListReadSetUploadPartsError(context: ExecutionContext, call: HttpCall): Nothing {
    // readAll consumes the body stream, so the bytes are kept and the response is rebuilt around
    // them.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // Each specific error deserializer gets wrappedCall, so it can read the same payload again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // An unrecognised or missing code falls through to a plain OmicsException that carries only
    // the parsed message.
    val exception: OmicsException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall)
        "NotSupportedOperationException" -> NotSupportedOperationExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is attached to both modelled and fallback exceptions before throwing.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListReadSetUploadPartsOperationBody(builder: ListReadSetUploadPartsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PARTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are accepted in any order. findNextFieldIndex returns null at the end of the
        // object, which ends the loop, and unknown keys are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The parts list is rebuilt from scratch each time the key appears.
                PARTS_DESCRIPTOR.index -> builder.parts = deserializer.deserializeList(PARTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReadSetUploadPartListItem>()
                    while (hasNextElement()) {
                        // Null elements are consumed but not kept, so [item, null, item] yields a
                        // list of two items.
                        if (nextHasValue())
                            col0.add(deserializeReadSetUploadPartListItemDocument(deserializer))
                        else
                            deserializeNull()
                    }
                    col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
