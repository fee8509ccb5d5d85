/*
 * Turns HTTP responses of the CreateAnnotationStoreVersion operation into either a thrown Omics
 * exception or a filled response builder. On the error path, the whole body is read once and
 * re-attached to the response. A specific error deserializer is then picked by the error code
 * parsed from the headers and payload. On the success path, the JSON object is walked field by
 * field into the builder, skipping keys it does not know.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.CreateAnnotationStoreVersionResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.VersionStatus
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
 * The return type is Nothing because every path through this function ends in a throw.
 */
internal suspend fun throwCreateAnnotationStoreVersionError(context: ExecutionContext, call: HttpCall) : Nothing {
    // The body is read fully into bytes and re-attached via withPayload, so the copied call hands
    // the same payload to whichever specific error deserializer runs below.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic OmicsException wrapping the cause
    // is thrown, with response metadata but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedResponse, null)
        throw baseException
    }
    
    // Matching is on the exact code string. For example, "ThrottlingException" goes to its own
    // deserializer, while an unlisted code such as "FooException" falls back to an OmicsException
    // carrying only the parsed message.
    val ex = when (errorDetails.code) { 
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(errorDetails.message)
    }
    // Attaches the raw response and the parsed details to whichever exception was chosen, before
    // throwing it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Sets only the fields present in the payload, so absent keys leave the builder's properties
 * unchanged.
 */
internal fun deserializeCreateAnnotationStoreVersionOperationBody(builder: CreateAnnotationStoreVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call. Their indices come from the order of registration in
    // OBJ_DESCRIPTOR, which the when branches below match against.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storeId"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionName"))
    val VERSIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("versionOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STOREID_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
        field(VERSIONOPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null at the end of the object, which ends the loop.
            // Unknown keys yield an index matching none of these descriptors, and their values are
            // skipped.
            when (findNextFieldIndex()) {
                // The timestamp arrives as an ISO-8601 string and is parsed into an Instant.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromIso8601(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The status text is mapped to a VersionStatus through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let{ VersionStatus.fromValue(it) }
                STOREID_DESCRIPTOR.index -> builder.storeId = deserializeString()
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                // versionOptions is a nested object, so the same deserializer is passed on to read
                // it from the current position.
                VERSIONOPTIONS_DESCRIPTOR.index -> builder.versionOptions = deserializeVersionOptionsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
