/*
 * Turns the HTTP response of the GetSequenceStore call into either a GetSequenceStoreResponse or a
 * thrown exception. deserialize checks the status first. A failed status goes to
 * throwGetSequenceStoreError, which returns Nothing and so always throws. A successful response
 * has its body read and passed to deserializeGetSequenceStoreOperationBody, which fills the
 * builder one JSON field at a time before build.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetSequenceStoreResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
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
import aws.smithy.kotlin.runtime.time.Instant

class GetSequenceStoreOperationDeserializer : HttpDeserialize<GetSequenceStoreResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetSequenceStoreResponse {
        val response = call.response
        // Only a successful status gets past this check, because the error function never returns.
        if(!response.status.isSuccess()){
            throwGetSequenceStoreError(context, call)
        }

        val builder = GetSequenceStoreResponse.Builder()
        // readAll gives a nullable result. When it is null, body parsing is skipped and the
        // builder keeps its unset fields.
        response.body.readAll()?.let { deserializeGetSequenceStoreOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwGetSequenceStoreError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into payload once here. The response is then rebuilt around those bytes, so
    // the exception deserializers below get a call whose body still holds the payload.
    val payload = call.response.body.readAll()
    val wrappedRes = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedRes)

    // If the error body cannot be parsed, a generic OmicsException is thrown instead. It carries
    // metadata from wrappedRes, but null is passed in place of error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedRes, null) }
    }

    // The parsed error code picks the exception deserializer. For example, "ValidationException"
    // uses ValidationExceptionDeserializer. Any code not listed falls back to a plain
    // OmicsException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(errorDetails.message)
    }
    // Response and error-detail metadata are attached to whichever exception was chosen before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedRes, errorDetails)
    throw ex
}

/**
 * The field descriptors are built on each call. Their positions in OBJ_DESCRIPTOR give the indexes
 * that findNextFieldIndex returns below.
 */
internal fun deserializeGetSequenceStoreOperationBody(builder: GetSequenceStoreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FALLBACKLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fallbackLocation"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SSECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sseConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FALLBACKLOCATION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SSECONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the JSON object has ended and stops the loop. Keys not registered
            // in OBJ_DESCRIPTOR are skipped, so extra fields in the payload do not stop parsing.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // creationTime is read as a string and then parsed as an ISO-8601 timestamp.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromIso8601(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FALLBACKLOCATION_DESCRIPTOR.index -> builder.fallbackLocation = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested sseConfig object is handed to deserializeSseConfigDocument with the
                // same deserializer, which reads it in place.
                SSECONFIG_DESCRIPTOR.index -> builder.sseConfig = deserializeSseConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
