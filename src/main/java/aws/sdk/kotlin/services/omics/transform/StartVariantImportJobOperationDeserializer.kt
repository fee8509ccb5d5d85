/*
 * Turns the HTTP response of the variant import start call into either a thrown exception or a
 * filled response builder. throwStartVariantImportJobError reads the body once, parses the
 * restJson1 error code and picks a matching exception deserializer, then attaches error metadata
 * and throws. deserializeStartVariantImportJobOperationBody reads the JSON success body and copies
 * jobId into the builder.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.StartVariantImportJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The Nothing return type means every path ends in a throw: a parse failure, a known error code or
 * an unknown one.
 */
internal suspend fun throwStartVariantImportJobError(context: ExecutionContext, call: HttpCall): Nothing {
        // The body is read in full here, so the per-code deserializers are handed wrappedCall,
        // whose response carries these bytes.
        val payload = call.response.body.readAll()
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)

        // If the error body cannot be parsed, the exception keeps the parse failure as its cause,
        // and its metadata is set with null error details.
        val errorDetails: ErrorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
                setAseErrorMetadata(it, wrappedResponse, null)
            }
        }

        // Codes must match exactly. For example, "ThrottlingException" goes to
        // ThrottlingExceptionDeserializer, while any other code falls back to a plain
        // OmicsException with the parsed message.
        val ex = when (errorDetails.code) {
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
            "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
            else -> OmicsException(errorDetails.message)
        }

        // Metadata is attached on every branch, including the fallback.
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
    }

internal fun deserializeStartVariantImportJobOperationBody(builder: StartVariantImportJobResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)

        val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(JOBID_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop ends when findNextFieldIndex returns null. Unknown fields are skipped, so
            // {"jobId":"a","x":1} sets only jobId, and a body without jobId leaves the builder
            // untouched.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
