/*
 * Turns the HTTP response of the ListBatch call into either a ListBatchResponse or a thrown
 * OmicsException. The deserializer checks the status first. A failing status goes to
 * throwListBatchError, which reads the restJson1 error code and picks a matching exception
 * deserializer. A success status has its JSON body read field by field into a
 * ListBatchResponse.Builder. On every success path the builder's correctErrors is called before
 * build, including when there is no payload.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.BatchListItem
import aws.sdk.kotlin.services.omics.model.ListBatchResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListBatchOperationDeserializer : HttpDeserializer.NonStreaming<ListBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBatchResponse {
        // throwListBatchError returns Nothing, so for a non-success status no builder is made and
        // the body is never parsed as a result.
        if (!call.response.status.isSuccess()) throwListBatchError(context, call, payload)
        val builder = ListBatchResponse.Builder()
        
        // With a null payload the builder stays unfilled and goes straight to correctErrors and
        // build.
        if (payload != null) {
            deserializeListBatchOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListBatchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-error deserializers get a copy of the call whose response carries the payload
    // already read, not the original response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // if we can't parse the error just bail with the generic error with some context on the parsing exception
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        // The error details could not be read, so metadata is set with null details and the parse
        // failure is kept as the cause.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code selects the exception type; any code not listed here gives a plain
    // OmicsException carrying the parsed message.
    val e: aws.sdk.kotlin.services.omics.model.OmicsException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    } 

    // set AWS standard error metadata
    setAseErrorMetadata(e, wrappedResponse, errorDetails)

    throw e
}

private fun deserializeListBatchOperationBody(builder: ListBatchResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call; their indexes are what findNextFieldIndex returns
    // for the "items" and "nextToken" keys.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ITEMS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@while (true) {
                    when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = ArrayList<BatchListItem>()
                        while (hasNextElement()) {
                            // A JSON null inside the items array is rejected with
                            // DeserializationException instead of being added to the list.
                            val el0 = if (nextHasValue()) deserializeBatchListItemDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'items'.")
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // findNextFieldIndex gives null once the object ends, which leaves the loop; keys
                // with no descriptor fall to else and their values are skipped.
                null -> break@loop
                else -> skipValue()
            }
    }
}
}
