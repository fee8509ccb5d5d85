/*
 * Turns the HTTP result of the create-reference-store call into either a
 * CreateReferenceStoreResponse or a thrown OmicsException. On a success status the body's JSON
 * fields are copied into a response builder, which is then corrected and built. On any other
 * status control passes to the error function. That function reads the restJson1 error code and
 * hands the call to a matching exception deserializer. Both paths read the same raw payload bytes,
 * which may be null.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateReferenceStoreResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class CreateReferenceStoreOperationDeserializer : HttpDeserializer.NonStreaming<CreateReferenceStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateReferenceStoreResponse {
        val response = call.response
        if (response.status.isSuccess()) {
            val builder = CreateReferenceStoreResponse.Builder()
            // The body is parsed only when bytes are present; with a null payload the builder
            // keeps its unset fields when correctErrors and build run.
            payload?.let { deserializeCreateReferenceStoreOperationBody(builder, payload) }
            builder.correctErrors()
            return builder.build()
        } else {
            // The error function returns Nothing, so this branch satisfies the declared return
            // type by always throwing.
            throwCreateReferenceStoreError(context, call, payload)
        }
    }
}

/**
 * Parses the error code and message, picks an exception by code, attaches response metadata, and
 * throws; it never returns normally.
 */
internal fun throwCreateReferenceStoreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-wrap the data for error deserialization.
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload-wrapped response so each typed error deserializer can
    // read the body again; the parse below still takes headers from the original call.
    val wrappedCall = call.copy(response = wrappedResponse)
    val parsedDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic OmicsException wrapping the cause is
        // thrown, with response metadata but no parsed details.
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // For example, code "ThrottlingException" selects ThrottlingExceptionDeserializer, while an
    // unlisted code falls back to a plain OmicsException carrying only the parsed message.
    val exception: OmicsException = when (parsedDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(parsedDetails.message)
    }
    // Metadata is set after the when so typed and fallback exceptions alike carry the response and
    // parsed details.
    setAseErrorMetadata(exception, wrappedResponse, parsedDetails)
    throw exception
}

/**
 * Copies matching keys of the JSON object into the builder; keys absent from the JSON leave those
 * builder properties untouched.
 */
internal fun deserializeCreateReferenceStoreOperationBody(builder: CreateReferenceStoreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val creationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val sseConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sseConfig"))
    // Each field's index here is what findNextFieldIndex returns in the loop below, so a field not
    // registered could never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(creationTimeDescriptor)
        field(descriptionDescriptor)
        field(idDescriptor)
        field(nameDescriptor)
        field(sseConfigDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object; unknown
        // keys go to skipValue instead of failing the parse.
        loop@while(true) {
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                // creationTime is read as ISO 8601 text, not as epoch seconds.
                creationTimeDescriptor.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                descriptionDescriptor.index -> builder.description = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                nameDescriptor.index -> builder.name = deserializeString()
                // sseConfig is a nested object parsed by its own document function from the same
                // deserializer.
                sseConfigDescriptor.index -> builder.sseConfig = deserializeSseConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
