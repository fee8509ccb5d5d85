/*
 * Turns the HTTP response of the GetAnnotationImportJob operation into either a
 * GetAnnotationImportJobResponse or a thrown exception. deserialize checks the status first. A
 * failure status goes to throwGetAnnotationImportJobError, which never returns. A success status
 * has its JSON body read key by key into a builder by
 * deserializeGetAnnotationImportJobOperationBody. Nested values such as formatOptions and items
 * are handed to their own document deserializers, which read from the same JsonDeserializer. The
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.AnnotationImportItemDetail
import aws.sdk.kotlin.services.omics.model.GetAnnotationImportJobResponse
import aws.sdk.kotlin.services.omics.model.JobStatus
import aws.sdk.kotlin.services.omics.model.OmicsException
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The interface is non-streaming, so the whole body arrives as a byte array, which may be null,
 * before deserialize runs.
 */
class GetAnnotationImportJobOperationDeserializer: HttpDeserializer.NonStreaming<GetAnnotationImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAnnotationImportJobResponse {
        if (!call.response.status.isSuccess()) {
            // The return type is Nothing, so the builder code below runs only for success
            // statuses.
            throwGetAnnotationImportJobError(context, call, payload)
        }

        val builder = GetAnnotationImportJobResponse.Builder()
        // A null payload skips body parsing entirely and leaves every builder field at its
        // default.
        payload?.let { deserializeGetAnnotationImportJobOperationBody(builder, it) }

        // This runs after every key from the body has been applied, so it sees the final builder
        // state just before build.
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Always throws: either an OmicsException for an unparseable error body, or the exception chosen
 * from the error code.
 */
internal fun throwGetAnnotationImportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The per-error deserializers and the metadata step receive a copy of the call whose response
    // carries the byte payload, so they read the body from these bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and body can't be parsed as a restJson1 error, a generic OmicsException
    // wrapping the cause is thrown instead. It has response metadata set but null error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The parsed error code picks a typed exception. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer. Any other code becomes a plain OmicsException that carries
    // the service's message.
    val exception = when (errorDetails.code) {
                "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed error details is attached to whichever
    // exception was chosen before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads top-level JSON keys in whatever order they arrive. Each known key sets one builder field,
 * and keys missing from the body leave their fields unset.
 */
internal fun deserializeGetAnnotationImportJobOperationBody(builder: GetAnnotationImportJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its kind. Once registered in OBJ_DESCRIPTOR, its index
    // is what findNextFieldIndex reports when that key is read next.
    val ANNOTATIONFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("annotationFields"))
    val COMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completionTime"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESTINATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationName"))
    val FORMATOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("formatOptions"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val RUNLEFTNORMALIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("runLeftNormalization"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONFIELDS_DESCRIPTOR)
        field(COMPLETIONTIME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESTINATIONNAME_DESCRIPTOR)
        field(FORMATOPTIONS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(RUNLEFTNORMALIZATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ANNOTATIONFIELDS_DESCRIPTOR.index -> builder.annotationFields =
                    deserializer.deserializeMap(ANNOTATIONFIELDS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null map value is rejected rather than stored, so a body with
                            // "annotationFields": {"a": null} fails the whole response.
                            val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'annotationFields'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                // All three timestamps are parsed as ISO 8601 strings, not epoch numbers.
                COMPLETIONTIME_DESCRIPTOR.index -> builder.completionTime = deserializeInstant(TimestampFormat.ISO_8601)
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESTINATIONNAME_DESCRIPTOR.index -> builder.destinationName = deserializeString()
                // This consumes the whole nested union object. An empty object here throws from
                // the union reader.
                FORMATOPTIONS_DESCRIPTOR.index -> builder.formatOptions = deserializeFormatOptionsDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<AnnotationImportItemDetail>()
                        while (hasNextElement()) {
                            // As with the map, a null element such as [null] aborts parsing
                            // instead of being added to the list.
                            val el0 = if (nextHasValue()) { deserializeAnnotationImportItemDetailDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'items'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                RUNLEFTNORMALIZATION_DESCRIPTOR.index -> builder.runLeftNormalization = deserializeBoolean()
                // The raw string is converted through JobStatus.fromValue rather than stored as
                // text.
                STATUS_DESCRIPTOR.index -> builder.status = JobStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                // A null index means no keys remain. Any other unmatched key has its value skipped
                // so that the following keys are still read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
