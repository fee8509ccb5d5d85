/*
 * Turns the HTTP response of a get-read-set-import-job call into either a
 * GetReadSetImportJobResponse or a thrown OmicsException. On success, deserialize reads the whole
 * body and hands it to deserializeGetReadSetImportJobOperationBody, which fills a response builder
 * field by field from the JSON. On failure, throwGetReadSetImportJobError reads the error code and
 * picks the matching exception deserializer.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetReadSetImportJobResponse
import aws.sdk.kotlin.services.omics.model.ImportReadSetSourceItem
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ReadSetImportJobStatus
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal class GetReadSetImportJobOperationDeserializer : HttpDeserialize<GetReadSetImportJobResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetReadSetImportJobResponse {
        // throwGetReadSetImportJobError returns Nothing, so everything below runs only for a
        // success status.
        if (!call.response.status.isSuccess()) {
            throwGetReadSetImportJobError(context, call)
        }

        
        val builder = GetReadSetImportJobResponse.Builder()
        val payload = call.response.body.readAll()
        // When there is no body, the builder stays empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeGetReadSetImportJobOperationBody(builder, payload)
        }
        // This runs on every success path, including an empty body, and it always runs before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: it throws a typed exception when the error code is known, and a generic
 * OmicsException otherwise.
 */
internal suspend fun throwGetReadSetImportJobError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // Once readAll has consumed the body, the bytes are wrapped back into a copy of the response
    // and the call. This lets the per-error deserializers below read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error envelope itself can't be parsed, a generic exception is thrown with the
        // parse failure as its cause. Its metadata is set from the wrapped response, and it gets
        // no error details.
        val err = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Six error codes map to their own exception types. Any other code, including a missing one,
    // falls back to a plain OmicsException that carries the server's message.
    val exception: OmicsException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(errorDetails.message)
    }
    // Response and error-detail metadata are attached to whichever exception was chosen, before it
    // is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetReadSetImportJobOperationBody(builder: GetReadSetImportJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val COMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completionTime"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val SEQUENCESTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sequenceStoreId"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    // Fields get their indices in the order they are registered here. findNextFieldIndex returns
    // the index of the next recognised JSON key, null at the end of the object, and some other
    // value for an unknown key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETIONTIME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SEQUENCESTOREID_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until the object ends. For {"id":"x","extra":1}, id is set, extra is skipped
        // by skipValue, and then null ends the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps arrive as strings and are parsed as ISO-8601 into Instant values.
                COMPLETIONTIME_DESCRIPTOR.index -> builder.completionTime = deserializeString().let { Instant.fromIso8601(it) }
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { Instant.fromIso8601(it) }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SEQUENCESTOREID_DESCRIPTOR.index -> builder.sequenceStoreId = deserializeString()
                // A JSON null element inside sources is consumed but not added. So [item, null,
                // item] yields a list of two items.
                SOURCES_DESCRIPTOR.index -> builder.sources = deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<ImportReadSetSourceItem>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeImportReadSetSourceItemDocument(deserializer))
                            continue
                        }
                        deserializeNull()
                    }
                    col0
                }
                // The raw status string is converted to the enum through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ReadSetImportJobStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
