/*
 * Turns the HTTP result of deleting an annotation store into Kotlin values: a failed call becomes
 * a thrown exception chosen by its restJson1 error code, and a successful JSON body sets the
 * status on a response builder. Error metadata is attached to every exception this file throws,
 * including the one raised when the error body cannot be parsed.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteAnnotationStoreResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.StoreStatus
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

private suspend fun throwDeleteAnnotationStoreError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The body stream can be read only once, so it is buffered here and the same bytes are shared
    // by the error parser and the wrapped call.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // Exception deserializers receive this copy so they read the buffered payload rather than the
    // already-read stream.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
         // An error body that cannot be parsed still surfaces as OmicsException, with the parse
         // failure as its cause and null error details in the metadata.
         val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
         setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The code string must match exactly; any other code, including a missing one, falls back to a
    // plain OmicsException carrying the server's message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> OmicsException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeDeleteAnnotationStoreOperationBody(builder: DeleteAnnotationStoreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
 val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
 val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        
    }
    // Reads the object one field at a time: "status" is mapped through StoreStatus.fromValue,
    // every other key is skipped, and the loop ends when findNextFieldIndex returns null at the
    // end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                 STATUS_DESCRIPTOR.index -> builder.status = StoreStatus.fromValue(deserializeString())
                
                null -> break@loop
                else -> skipValue()
            }
        }
        
    }
    
}
