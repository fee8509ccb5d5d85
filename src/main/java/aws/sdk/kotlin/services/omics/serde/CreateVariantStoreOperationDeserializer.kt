/*
 * Reads the HTTP reply to a CreateVariantStore call into a CreateVariantStoreResponse, or raises a
 * typed OmicsException. The deserializer class checks the status first. A failure goes to
 * throwCreateVariantStoreError, which never returns. A success streams the JSON body through
 * deserializeCreateVariantStoreOperationBody into a builder, which is then corrected and built. On
 * the error path, one of seven exception deserializers is chosen by error code, and the service
 * error metadata is attached to the exception.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateVariantStoreResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.StoreStatus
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

public class CreateVariantStoreOperationDeserializer : HttpDeserializer.NonStreaming<CreateVariantStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateVariantStoreResponse {
        if (!call.response.status.isSuccess()) throwCreateVariantStoreError(context, call, payload)

        val builder = CreateVariantStoreResponse.Builder()
        // A null payload leaves every field unset on the builder; correctErrors and build still
        // run, so the result then depends on those builder methods alone.
        payload?.let { deserializeCreateVariantStoreOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeCreateVariantStoreOperationBody(builder: CreateVariantStoreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("reference"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // The order of the field calls fixes each descriptor's index, which findNextFieldIndex returns
    // and the when below matches on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REFERENCE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order, and null means the object has ended. Unknown keys are
            // skipped, so extra fields in the reply don't fail the parse.
            when (findNextFieldIndex()) {
                // creationTime is read as an ISO 8601 string, not as epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested reference object is passed to another function along with the same
                // deserializer, so that function consumes the value and leaves the stream at the
                // next key.
                REFERENCE_DESCRIPTOR.index -> builder.reference = deserializeReferenceItemDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = StoreStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwCreateVariantStoreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body is already held in payload, so the response is rebuilt around those bytes for the
    // exception deserializers and the metadata step to read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Error codes are matched exactly. A code outside the seven listed, or a missing code, becomes
    // a plain OmicsException carrying the parsed message.
    val ex: OmicsException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
