/*
 * Turns the HTTP response of a GetConfiguration call into a GetConfigurationResponse or a thrown
 * OmicsException. The deserializer class checks the status first. A non-success status goes to
 * throwGetConfigurationError, which reads the restJson1 error code and picks a matching exception
 * deserializer. A success response with a body goes to deserializeGetConfigurationOperationBody,
 * which fills the builder field by field from the JSON object. The builder is built only after the
 * body has been read and correctErrors has run on it.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ConfigurationStatus
import aws.sdk.kotlin.services.omics.model.GetConfigurationResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConfigurationResponse {
        // throwGetConfigurationError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwGetConfigurationError(context, call, payload)
        val builder = GetConfigurationResponse.Builder()
        // A null payload skips body parsing and leaves every field unset before correctErrors and
        // build.
        if (payload != null) {
            deserializeGetConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // attach raw response
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response with the payload attached, so the error deserializers
    // below and the error metadata work from the same bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and body cannot be parsed into an error code and message, the caller gets a
    // generic OmicsException that wraps the parse failure, with response metadata but no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // determine error shape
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
    }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    // Each of the eight codes above yields its own exception type. Any other code yields a plain
    // OmicsException with the parsed message. In every case setAseErrorMetadata has attached the
    // response and error details before the throw.
    throw ex
}

/**
 * Reads one JSON object into builder. Keys outside the eight descriptors are skipped with
 * skipValue, absent keys leave their fields unset, and a key that appears twice overwrites the
 * earlier value.
 */
internal fun deserializeGetConfigurationOperationBody(builder: GetConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RUNCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("runConfigurations"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val UUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uuid"))
    // The index each descriptor gets when it is added here is what findNextFieldIndex reports
    // below, so a descriptor must be registered here for its when branch to match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ARN_DESCRIPTOR)
            field(CREATIONTIME_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(RUNCONFIGURATIONS_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
            field(UUID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // creationTime is read as an ISO 8601 text timestamp, not as epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // runConfigurations is handed to deserializeRunConfigurationsResponseDocument
                // together with the same deserializer, so that function reads the nested object
                // from the shared stream.
                RUNCONFIGURATIONS_DESCRIPTOR.index -> builder.runConfigurations = deserializeRunConfigurationsResponseDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = ConfigurationStatus.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> {
                    // tags becomes a String-to-String map, and a repeated key keeps its last
                    // value; for example, {"a":"1","a":"2"} gives a=2.
                    builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A tag whose value is JSON null fails the whole response with a
                            // DeserializationException rather than being dropped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            }
                            map0[k0] = deserializeString()
                        }
                        map0
                    }
                }
                UUID_DESCRIPTOR.index -> builder.uuid = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
