/*
 * Turns the HTTP response to a read-set metadata request into a GetReadSetMetadataResponse, or
 * throws an OmicsException. The deserializer class checks the status first. A non-success status
 * goes to the error function, which parses the restJson1 error body and picks an exception type by
 * its code. A success body is walked one JSON key at a time into a response builder, and nested
 * objects are passed to their own document readers. The builder is corrected and built only after
 * the whole body has been read.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreationType
import aws.sdk.kotlin.services.omics.model.FileType
import aws.sdk.kotlin.services.omics.model.GetReadSetMetadataResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ReadSetStatus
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

/**
 * Never returns, because every path ends in a throw. The response is rebuilt around the given
 * payload so that each exception deserializer and the metadata setter all read the same bytes.
 */
private fun throwGetReadSetMetadataError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error at all, a generic OmicsException is thrown
    // instead. It keeps the parse failure as its cause and gets response metadata, but no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings. An unrecognised or missing code falls back to a plain
    // OmicsException that carries the parsed message.
    val ex: OmicsException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }

    // Metadata is attached after the branch is chosen, so every exception type gets it in the same
    // way.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

/**
 * Fills the builder only from keys present in the JSON. Absent keys leave their builder properties
 * untouched, and a key that appears twice is overwritten by its later value.
 */
private fun deserializeGetReadSetMetadataOperationBody(builder: GetReadSetMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
        // Each descriptor links one JSON key to a builder property. The order in which they are
        // added to OBJ_DESCRIPTOR gives the indices that the loop below matches on.
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
        val CREATIONJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creationJobId"))
        val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
        val CREATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creationType"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        // etag, files and sequenceInformation are objects rather than scalars, so each is read by
        // its own nested document deserializer.
        val ETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("etag"))
        val FILETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileType"))
        val FILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("files"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val REFERENCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceArn"))
        val SAMPLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sampleId"))
        val SEQUENCEINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sequenceInformation"))
        val SEQUENCESTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sequenceStoreId"))
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
        val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
        val SUBJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subjectId"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            
            field(ARN_DESCRIPTOR)
            field(CREATIONJOBID_DESCRIPTOR)
            field(CREATIONTIME_DESCRIPTOR)
            field(CREATIONTYPE_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(ETAG_DESCRIPTOR)
            field(FILETYPE_DESCRIPTOR)
            field(FILES_DESCRIPTOR)
            field(ID_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(REFERENCEARN_DESCRIPTOR)
            field(SAMPLEID_DESCRIPTOR)
            field(SEQUENCEINFORMATION_DESCRIPTOR)
            field(SEQUENCESTOREID_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            field(STATUSMESSAGE_DESCRIPTOR)
            field(SUBJECTID_DESCRIPTOR)

        }

        // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
        // outside the descriptor are skipped, so unexpected fields do not make parsing fail.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                when (findNextFieldIndex()) {
                        ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                        CREATIONJOBID_DESCRIPTOR.index -> builder.creationJobId = deserializeString()
                        // creationTime must arrive as an ISO 8601 string; other timestamp
                        // encodings are not accepted here.
                        CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                        // creationType, fileType and status are read as plain strings and then
                        // converted with each enum's fromValue factory.
                        CREATIONTYPE_DESCRIPTOR.index -> builder.creationType = deserializeString().let { CreationType.fromValue(it) }
                        DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                        // Nested readers are given the outer deserializer so they carry on from
                        // its current position in the same stream.
                        ETAG_DESCRIPTOR.index -> builder.etag = deserializeETagDocument(deserializer)
                        FILETYPE_DESCRIPTOR.index -> builder.fileType = deserializeString().let { FileType.fromValue(it) }
                        FILES_DESCRIPTOR.index -> builder.files = deserializeReadSetFilesDocument(deserializer)
                        ID_DESCRIPTOR.index -> builder.id = deserializeString()
                        NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                        REFERENCEARN_DESCRIPTOR.index -> builder.referenceArn = deserializeString()
                        SAMPLEID_DESCRIPTOR.index -> builder.sampleId = deserializeString()
                        SEQUENCEINFORMATION_DESCRIPTOR.index -> builder.sequenceInformation = deserializeSequenceInformationDocument(deserializer)
                        SEQUENCESTOREID_DESCRIPTOR.index -> builder.sequenceStoreId = deserializeString()
                        STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ReadSetStatus.fromValue(it) }
                        STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                        SUBJECTID_DESCRIPTOR.index -> builder.subjectId = deserializeString()
                         null -> break@loop
                        else -> skipValue()
                }
            }
        }
}

/**
 * Chosen as the non-streaming deserializer, so it receives the whole body as one byte array, or
 * null.
 */
internal class GetReadSetMetadataOperationDeserializer : HttpDeserializer.NonStreaming<GetReadSetMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetReadSetMetadataResponse {
        // Any non-success status throws. A missing body is replaced by an empty array so that
        // error parsing still runs and reports its own failure.
        if (!call.response.status.isSuccess()) {
            throwGetReadSetMetadataError(context, call, payload ?: ByteArray(0))
        }
        val builder = GetReadSetMetadataResponse.Builder()
        // On success with no body, parsing is skipped and the builder goes on to correctErrors and
        // build with no fields set.
        if (payload != null) deserializeGetReadSetMetadataOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
