/*
 * Turns the HTTP response of GetVariantImportJob into a GetVariantImportJobResponse or a thrown
 * OmicsException. The deserializer class sends non-success statuses to
 * throwGetVariantImportJobError, which parses the restJson1 error code and picks a per-code
 * exception deserializer. Successful bodies go to deserializeGetVariantImportJobOperationBody,
 * which walks the JSON object key by key and sets the matching builder properties. The class
 * creates the builder, lets the body function fill it, then finishes it with correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.GetVariantImportJobResponse
import aws.sdk.kotlin.services.omics.model.JobStatus
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.VariantImportItemDetail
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal class GetVariantImportJobOperationDeserializer : HttpDeserializer.NonStreaming<GetVariantImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetVariantImportJobResponse {

        // Throws for any non-success status, so the code below only handles successful responses.
        if (!call.response.status.isSuccess()) throwGetVariantImportJobError(context, call, payload)

        val builder = GetVariantImportJobResponse.Builder()
        // A null payload skips body parsing, leaving every field unset on the response.
        if (payload != null) {
            deserializeGetVariantImportJobOperationBody(builder, payload)
        }
        // Runs whether or not a body was parsed, immediately before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetVariantImportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload; it is used both for finding the error code and for
    // the per-code deserializers.
    // override the response body with the fully read payload buffer
    val wrappedResponse = call.response.withPayload(payload)
    // Each per-code deserializer receives this copied call, so it reads the buffered payload
    // rather than the original body.
    val wrappedCall = call.copy(response = wrappedResponse)
    // A payload that is not a valid restJson1 error turns into a generic OmicsException that wraps
    // the parse failure and carries no error details.
    val errorDetails = try {
       RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // This operation maps five error codes to specific exceptions. Any other code becomes a plain
    // OmicsException built from the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message) // unknown/unhandled error
    }

    // The same response and error details are attached whichever branch produced the exception.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the top-level JSON object of a successful response into the builder. Keys may arrive in
 * any order, and only keys that are present get set.
 */
internal fun deserializeGetVariantImportJobOperationBody(builder: GetVariantImportJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its expected kind. Timestamps are declared as
    // Timestamp but are read below as strings.
    val ANNOTATIONFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("annotationFields"))
    val COMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completionTime"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESTINATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val RUNLEFTNORMALIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("runLeftNormalization"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updateTime"))
    // Registers all eleven fields. findNextFieldIndex returns the index of the matching
    // descriptor, or a value outside these for keys that are not registered.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONFIELDS_DESCRIPTOR)
        field(COMPLETIONTIME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESTINATIONNAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(RUNLEFTNORMALIZATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }

    // Loops until findNextFieldIndex reports the end of the object. Each branch must consume
    // exactly one value so the reader stays aligned with the next key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Builds a linked map, so entries keep their JSON order. Null values are read and
                // dropped, so {"a":"x","b":null} yields a map holding only a=x.
                ANNOTATIONFIELDS_DESCRIPTOR.index -> builder.annotationFields =
                    deserializer.deserializeMap(ANNOTATIONFIELDS_DESCRIPTOR) {
                        val map0 = linkedMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (nextHasValue()) {
                                val v0 = deserializeString()
                                map0[k0] = v0
                            } else {
                                deserializeNull()
                            }
                        }
                        map0
                    }
                // Timestamps arrive as strings and are parsed as ISO-8601 before being stored as
                // Instant values.
                COMPLETIONTIME_DESCRIPTOR.index -> builder.completionTime = Instant.fromIso8601(deserializeString())
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromIso8601(deserializeString())
                DESTINATIONNAME_DESCRIPTOR.index -> builder.destinationName = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Each non-null element is read as a VariantImportItemDetail. Null elements are
                // consumed and dropped, so [item, null, item] yields a list of two.
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = ArrayList<VariantImportItemDetail>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeVariantImportItemDetailDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                RUNLEFTNORMALIZATION_DESCRIPTOR.index -> builder.runLeftNormalization = deserializeBoolean()
                // The status string is converted through JobStatus.fromValue rather than stored
                // raw.
                STATUS_DESCRIPTOR.index -> builder.status = JobStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = Instant.fromIso8601(deserializeString())
                // null marks the end of the object. Any unregistered key falls to skipValue, so
                // extra keys in the response do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
