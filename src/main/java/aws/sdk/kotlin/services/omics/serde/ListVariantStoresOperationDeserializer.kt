/*
 * Turns the HTTP response of the list-variant-stores call into either a ListVariantStoresResponse
 * or a thrown OmicsException. deserialize checks the status first. A non-success status goes to
 * throwListVariantStoresError, which never returns. On success, the JSON body is read into a
 * builder by deserializeListVariantStoresOperationBody. correctErrors then runs on the builder
 * before build, whether or not a body was parsed.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListVariantStoresResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.VariantStoreItem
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

internal class ListVariantStoresOperationDeserializer : HttpDeserializer.NonStreaming<ListVariantStoresResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListVariantStoresResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListVariantStoresError(context, call, payload)
        }
        
        val builder = ListVariantStoresResponse.Builder()
        // A null payload skips parsing entirely, so nextToken and variantStores stay unset.
        if (payload != null) {
            deserializeListVariantStoresOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListVariantStoresError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The copied call carries the payload bytes, so the per-code deserializers and the error
    // metadata read the body from it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed as a restJson1 error, a generic OmicsException wrapping
    // the cause is thrown instead, with metadata taken from the response alone.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
            
    // The parsed error code picks a dedicated deserializer. Any unlisted code, including a null
    // one, falls back to a plain OmicsException carrying the parsed message.
    val exception: OmicsException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
    
}

internal fun deserializeListVariantStoresOperationBody(builder: ListVariantStoresResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val variantStoresDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variantStores"))
        
    // Each descriptor's index comes from its order of registration here, and findNextFieldIndex
    // below reports fields by those indexes.
    val objDescriptor = SdkObjectDescriptor.build {
        field(nextTokenDescriptor)
        field(variantStoresDescriptor)
    }
            
    deserializer.deserializeStruct(objDescriptor) {
        // Fields are read one by one until findNextFieldIndex returns null at the end of the
        // object. Keys matching neither descriptor are skipped, so extra members in the response
        // are tolerated.
        loop@while (true) {
            when(findNextFieldIndex()) {
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                variantStoresDescriptor.index -> builder.variantStores =
                    deserializer.deserializeList(variantStoresDescriptor) {
                        val col0 = mutableListOf<VariantStoreItem>()
                        // Each element is parsed by deserializeVariantStoreItemDocument. A JSON
                        // null element fails the whole response rather than being dropped, and an
                        // empty array yields an empty list.
                        while (hasNextElement()) {
                            // null entries are not allowed in this list
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'variantStores'.")
                            }
                            val el0 = deserializeVariantStoreItemDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
