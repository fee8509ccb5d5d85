/*
 * Turns CreateSequenceStore HTTP responses into results or exceptions. The error path reads the
 * response body once and pulls a `restJson1` error code from it. It then hands a rebuilt call to
 * the deserializer for that code, so the body can be parsed a second time. The success path fills
 * a `CreateSequenceStoreResponse.Builder` from the JSON body, field by field.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.CreateSequenceStoreResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Returns `Nothing` and ends in a throw on every path: either a parse failure, one of six modeled
 * exceptions, or a generic `OmicsException`.
 */
internal suspend fun throwCreateSequenceStoreError(context: ExecutionContext, call: HttpCall): Nothing  {
	// The body stream is drained here, so later steps must use `payload`, `wrappedResponse` or
	// `wrappedCall`, not the original `call.response.body`.
	val payload = call.response.body.readAll()
	val wrappedResponse = call.response.withPayload(payload)
	val wrappedCall = call.copy(response = wrappedResponse)

	// If the error envelope cannot be parsed, the parse exception becomes the cause of an
	// `OmicsException`, and metadata is attached with null error details.
	val errorDetails = try {
		RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
	} catch (ex: Exception) {
		throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
			setAseErrorMetadata(it, wrappedResponse, null)
		}
	}

	// Any code not listed, including a missing one, falls through to a plain `OmicsException` that
	// carries only the parsed message.
	val exception = when (errorDetails.code) {
		"ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
		"ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
		"AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
		"InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
		"RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall)
		"ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)

		else -> OmicsException(errorDetails.message)
	}

	// Metadata is attached after the specific exception is built, so it applies to both modeled
	// and generic errors.
	setAseErrorMetadata(exception, wrappedResponse, errorDetails)
	throw exception
}

/**
 * Fills the caller's builder in place. Any field missing from the JSON keeps whatever value the
 * builder already holds.
 */
internal fun deserializeCreateSequenceStoreOperationBody(builder: CreateSequenceStoreResponse.Builder, payload: ByteArray) {
	val deserializer = JsonDeserializer(payload)
	val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
	val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
	val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
	val FALLBACKLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fallbackLocation"))
	val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
	val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
	val SSECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sseConfig"))
	// Each field's index comes from its place in this list, and the `when` below matches on those
	// indices.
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
		loop@while (true) {
			// Returns null once the object ends, which stops the loop. JSON keys not listed here
			// are skipped, so new response fields do not break parsing.
			when(findNextFieldIndex()) {
				ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
				// `creationTime` arrives as an ISO 8601 string, and a malformed value throws from
				// `fromIso8601`.
				CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { Instant.fromIso8601(it) }
				DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
				FALLBACKLOCATION_DESCRIPTOR.index -> builder.fallbackLocation = deserializeString()
				ID_DESCRIPTOR.index -> builder.id = deserializeString()
				NAME_DESCRIPTOR.index -> builder.name = deserializeString()
				// The nested `sseConfig` object is read with the same deserializer, which
				// continues from the current position.
				SSECONFIG_DESCRIPTOR.index -> builder.sseConfig = deserializeSseConfigDocument(deserializer)
				null -> break@loop
				else -> skipValue()
			}
		}
	}
}
