/*
 * Turns the HTTP reply of the run-group listing call into a ListRunGroupsResponse, or throws a
 * service-specific exception. The deserializer class checks the status first. On a non-success
 * status it hands the call to throwListRunGroupsError, which never returns. Otherwise it reads the
 * whole body and passes the bytes to deserializeListRunGroupsOperationBody, which fills the
 * builder before correctErrors and build run.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ListRunGroupsResponse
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

class ListRunGroupsOperationDeserializer : HttpDeserialize<ListRunGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListRunGroupsResponse {
        val response = call.response
        // throwListRunGroupsError returns Nothing, so everything below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwListRunGroupsError(context, call)
        }

        val builder = ListRunGroupsResponse.Builder()
        val payload = response.body.readAll()
        // When readAll gives null, parsing is skipped and the builder goes to correctErrors and
        // build exactly as it was created.
        if (payload != null) {
            deserializeListRunGroupsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal suspend fun throwListRunGroupsError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The body is read once into a byte array. wrappedResponse and wrappedCall carry those bytes,
    // so each per-code deserializer below can parse the payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic OmicsException is thrown with
        // the parse failure as its cause. Its metadata is set from the response with null error
        // details.
        val exception = OmicsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }
    // The error code is matched as an exact string to its own deserializer, so
    // "ThrottlingException" goes to ThrottlingExceptionDeserializer. Any other code, including
    // null, becomes a plain OmicsException with the parsed message.
    val e = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
"ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
"AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
"InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
"RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall)
"ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
"ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)

        else -> OmicsException(errorDetails.message)
    }
    // Both the specific and the fallback exception get metadata from the buffered response and the
    // parsed details before being thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListRunGroupsOperationBody(builder: ListRunGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. findNextFieldIndex matches JSON keys to their
    // indexes, returns null at the end of the object, and gives any other index for unknown keys,
    // which are skipped.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
     val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
          field(ITEMS_DESCRIPTOR)
          field(NEXTTOKEN_DESCRIPTOR)
       }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each items array replaces builder.items with a fresh list. JSON nulls are
                // consumed and dropped, so [a, null, b] yields two entries.
                ITEMS_DESCRIPTOR.index -> builder.items = buildList {
                        deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializeRunGroupListItemDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    null
                                }
                                if (el0 != null) add(el0)
                            }
                        }
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
