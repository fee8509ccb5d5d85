/*
 * Turns the HTTP response of the list-workflow-versions call into a ListWorkflowVersionsResponse,
 * or into a thrown exception. The deserializer class first checks the status. On failure it hands
 * off to throwListWorkflowVersionsError, which reads the restJson1 error code and picks a matching
 * exception deserializer, falling back to a generic OmicsException. On success,
 * deserializeListWorkflowVersionsOperationBody fills the builder's items and nextToken from the
 * JSON body. Unknown JSON keys are skipped, so extra fields in the response do not cause a
 * failure.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListWorkflowVersionsResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.WorkflowVersionListItem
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListWorkflowVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListWorkflowVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListWorkflowVersionsResponse {
        // throwListWorkflowVersionsError returns Nothing, so a non-success status never reaches
        // the builder code below.
        if (!call.response.status.isSuccess()) throwListWorkflowVersionsError(context, call, payload)
        val builder = ListWorkflowVersionsResponse.Builder()
        // A null payload leaves the builder unfilled, and it is still built.
        payload?.let { deserializeListWorkflowVersionsOperationBody(builder, it) }
        return builder.apply { correctErrors() }.build()
    }
}

internal fun throwListWorkflowVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry these payload bytes, so the exception deserializers and
    // the error metadata below read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // This reads the error code and message from the original headers and payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // the error body itself could not be parsed
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes match case-sensitively against the eight listed names; any other code, including a
    // null one, gets a generic OmicsException with the parsed message.
    val exception = when(errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message) // fallback to generic service exception
    }
    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListWorkflowVersionsOperationBody(builder: ListWorkflowVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Each pass reads the next known field index: a null index means the object has ended, and an
    // index outside the descriptor means an unknown key, whose value is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The list is built fresh, so a repeated "items" key replaces the earlier list
                // instead of adding to it.
                ITEMS_DESCRIPTOR.index -> builder.items =
                        deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                            val col0 = mutableListOf<WorkflowVersionListItem>()
                            while(hasNextElement()) {
                                // A JSON null inside the items array fails the whole response,
                                // because list elements are required.
                                val el0 = if (nextHasValue()) deserializeWorkflowVersionListItemDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'items'.")
                                col0.add(el0)
                            }
                            col0
                        }
                // The nextToken value is stored unchanged; it stays null when the key is absent.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
