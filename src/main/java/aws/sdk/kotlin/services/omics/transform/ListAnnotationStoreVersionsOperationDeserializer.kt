/*
 * Turns the HTTP response of the annotation store version listing into either a response object or
 * a thrown exception. The deserializer checks the status first: a non-success code goes to the
 * error function, which never returns. Otherwise the body bytes are parsed into the builder. On
 * the error path the body is read once and wrapped into a copied call, so the chosen exception
 * deserializer can read it again. That deserializer is picked by the parsed error code, and
 * metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.AnnotationStoreVersionItem
import aws.sdk.kotlin.services.omics.model.ListAnnotationStoreVersionsResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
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

class ListAnnotationStoreVersionsOperationDeserializer : HttpDeserialize<ListAnnotationStoreVersionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListAnnotationStoreVersionsResponse {
        val response = call.response
        // The builder is created before the status check but is only filled and built on the
        // success path.
        val builder = ListAnnotationStoreVersionsResponse.Builder()
        if (!response.status.isSuccess()) {
            throwListAnnotationStoreVersionsError(context, call)
        }
        val bytes = response.body.readAll()
        // If readAll returns null there is no body to parse, and the builder's fields stay unset
        // when correctErrors and build run.
        if (bytes != null) {
            deserializeListAnnotationStoreVersionsOperationBody(builder, bytes)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwListAnnotationStoreVersionsError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading consumes the body, so withPayload is used to give the later deserializers a response
    // that carries these same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A failure to parse the error envelope is rethrown as an OmicsException. That exception gets
    // metadata from the wrapped response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The error code is matched as an exact string. Any code not listed falls through to a generic
    // OmicsException built from the parsed message.
    val err = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Fields are matched by their index in the descriptor, and unrecognised keys are skipped, so extra
 * fields in the response do not stop parsing.
 */
internal fun deserializeListAnnotationStoreVersionsOperationBody(builder: ListAnnotationStoreVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ANNOTATIONSTOREVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("annotationStoreVersions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONSTOREVERSIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ANNOTATIONSTOREVERSIONS_DESCRIPTOR.index -> builder.annotationStoreVersions =
                    deserializer.deserializeList(ANNOTATIONSTOREVERSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<AnnotationStoreVersionItem>()
                        // Null entries are consumed and dropped, so an array like [item, null,
                        // item] yields a list of two items.
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeAnnotationStoreVersionItemDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the object has no more fields, and the labeled return leaves
                // the endless loop.
                null -> return@deserializeStruct
                else -> skipValue()
            }
        }
    }
}
