/*
 * Turns the HTTP response of a GetReadSetActivationJob call into a GetReadSetActivationJobResponse
 * or a thrown OmicsException. The deserializer class sends a non-success status to
 * throwGetReadSetActivationJobError. Otherwise it passes any body to
 * deserializeGetReadSetActivationJobOperationBody, which writes each recognised JSON field into
 * the builder before correctErrors and build run. The error path parses the restJson1 code, maps
 * six known codes to specific exception deserializers and attaches response metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ActivateReadSetSourceItem
import aws.sdk.kotlin.services.omics.model.GetReadSetActivationJobResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ReadSetActivationJobStatus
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetReadSetActivationJobOperationDeserializer : HttpDeserializer.NonStreaming<GetReadSetActivationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetReadSetActivationJobResponse {
        // throwGetReadSetActivationJobError returns Nothing, so no builder is created for an error
        // status.
        if (!call.response.status.isSuccess()) {
            throwGetReadSetActivationJobError(context, call, payload)
        }
        val builder = GetReadSetActivationJobResponse.Builder()
        // With a null payload, every field stays unset.
        if (payload != null) deserializeGetReadSetActivationJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetReadSetActivationJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The error deserializers receive this copied call, whose response carries the same payload
    // bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails =
        try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // Headers and a body that cannot be parsed as a restJson1 error still produce an
            // OmicsException, which wraps the cause and has response metadata but null error
            // details.
            val exception = OmicsException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(exception, wrappedCall.response, null)
            throw exception
        }

    // Only these six codes get specific exception types. Any other code, including
    // ServiceQuotaExceededException or ConflictException, becomes a plain OmicsException carrying
    // the parsed message.
    val exception: OmicsException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // This runs after every branch, so specific and generic exceptions alike carry the response
    // and the parsed error details.
    setAseErrorMetadata(exception, wrappedCall.response, errorDetails)

    throw exception
}

/**
 * Reads one JSON object into builder. Unknown keys are skipped, absent keys leave their fields
 * unset, and a repeated key overwrites the earlier value.
 */
internal fun deserializeGetReadSetActivationJobOperationBody(builder: GetReadSetActivationJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completionTime"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val SEQUENCESTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sequenceStoreId"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // The index each descriptor gets when it is added here is what findNextFieldIndex reports in
    // the loop below, so every branch depends on its descriptor being registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETIONTIME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(SEQUENCESTOREID_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Both completionTime and creationTime are read as ISO 8601 text timestamps.
                COMPLETIONTIME_DESCRIPTOR.index -> builder.completionTime = deserializeInstant(TimestampFormat.ISO_8601)
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                SEQUENCESTOREID_DESCRIPTOR.index -> builder.sequenceStoreId = deserializeString()
                // sources keeps the JSON array order, and each element is parsed by
                // deserializeActivateReadSetSourceItemDocument using the same deserializer.
                SOURCES_DESCRIPTOR.index -> builder.sources =
                    deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<ActivateReadSetSourceItem>()
                        while (hasNextElement()) {
                            // A null element, as in [{...}, null], fails the whole response with a
                            // DeserializationException instead of being skipped.
                            val el0 = if (nextHasValue()) { deserializeActivateReadSetSourceItemDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'sources'.")
                            col0.add(el0)
                        }
                        col0
                    }
                STATUS_DESCRIPTOR.index -> builder.status = ReadSetActivationJobStatus.fromValue(deserializeString())
                // null marks the end of the object and ends the loop; any other unknown index
                // falls to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
