/*
 * Turns the HTTP response of a start-reference-import-job call into a
 * StartReferenceImportJobResponse, or throws a typed exception. A success status sends the JSON
 * body, if there is one, through deserializeStartReferenceImportJobOperationBody into a response
 * builder, which is then corrected and built. Any other status goes to
 * throwStartReferenceImportJobError. That function reads the restJson1 error code, picks the
 * matching per-error deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ReferenceImportJobStatus
import aws.sdk.kotlin.services.omics.model.StartReferenceImportJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class StartReferenceImportJobOperationDeserializer : HttpDeserializer.NonStreaming<StartReferenceImportJobResponse> {
    /**
     * The error helper returns Nothing, so the builder code below runs only for success statuses.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartReferenceImportJobResponse {
        // The error helper takes a non-null payload; an absent body is passed as no bytes.
        if (!call.response.status.isSuccess()) throwStartReferenceImportJobError(context, call, payload ?: ByteArray(0))

        val builder = StartReferenceImportJobResponse.Builder()
        // A null payload leaves every builder field unset, but correctErrors and build still run.
        payload?.let { deserializeStartReferenceImportJobOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartReferenceImportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The per-error deserializers and the metadata get a copy of the call whose response is paired
    // with these payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message are read from the response headers and the body.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself can't be parsed, a generic OmicsException carrying the cause is
        // thrown. Its metadata is set with null error details.
        throw OmicsException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Codes are matched as exact strings, so "ThrottlingException" picks
    // ThrottlingExceptionDeserializer. Any other code, or none, gives a generic OmicsException
    // with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic one.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartReferenceImportJobOperationBody(builder: StartReferenceImportJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val REFERENCESTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceStoreId"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // The when below matches each JSON key through its descriptor's index within this object
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(REFERENCESTOREID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in the order they arrive in the JSON. The loop ends when
        // findNextFieldIndex returns null at the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // creationTime is expected as an ISO 8601 string.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                REFERENCESTOREID_DESCRIPTOR.index -> builder.referenceStoreId = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The status string is mapped through ReferenceImportJobStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ReferenceImportJobStatus.fromValue(deserializeString())
                // Unknown keys are skipped with skipValue, so extra response fields don't stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
