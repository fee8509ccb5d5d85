/*
 * Turns the HTTP response of the delete-variant-store call into a DeleteVariantStoreResponse that
 * holds the store status, or throws on a non-success status. throwDeleteVariantStoreError never
 * returns, so body reading happens only on success. deserializeDeleteVariantStoreOperationBody
 * fills the builder from the JSON object before correctErrors and build run. The error path builds
 * each exception directly inside its when branch, so no nullable fallback step is needed.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteVariantStoreResponse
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

internal class DeleteVariantStoreOperationDeserializer : HttpDeserializer.NonStreaming<DeleteVariantStoreResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteVariantStoreResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteVariantStoreError(context, call, payload)

        val builder = DeleteVariantStoreResponse.Builder()

        // A null payload skips body reading and leaves status unset.
        payload?.let { deserializeDeleteVariantStoreOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwDeleteVariantStoreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes are rebuilt into the response so the per-code deserializers can read them
    // through the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The original headers and raw payload are parsed for the error code and message. A parse
    // failure is thrown immediately as an OmicsException with the failure as its cause and null
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each of the six listed codes is deserialized from the wrapped call, and any other code
    // becomes an OmicsException carrying only the parsed message. ex is never null, because every
    // branch constructs an exception.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> OmicsException(errorDetails.message)
    }
    // Metadata with the parsed details is attached to whichever exception was chosen, and only
    // then is it thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteVariantStoreOperationBody(builder: DeleteVariantStoreResponse.Builder, payload: ByteArray) {
    // The descriptors are rebuilt per call and list only status, so every other key in the object
    // is skipped.
    val deserializer = JsonDeserializer(payload)
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null; for example, {"status": "Y", "size":
        // 3} passes "Y" to StoreStatus.fromValue and skips size.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = StoreStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
