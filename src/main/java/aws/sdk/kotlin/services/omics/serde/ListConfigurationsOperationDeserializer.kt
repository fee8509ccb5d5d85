/*
 * Turns the HTTP response of the ListConfigurations call into either a ListConfigurationsResponse
 * or a thrown OmicsException. A non-success status is routed to throwListConfigurationsError,
 * which parses the restJson1 error and maps its code to one of eight specific exception
 * deserializers. A success status has its JSON body read into a
 * ListConfigurationsResponse.Builder, filling items and nextToken. correctErrors then runs on the
 * builder before build, whether or not a payload was present.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ConfigurationListItem
import aws.sdk.kotlin.services.omics.model.ListConfigurationsResponse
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

class ListConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConfigurationsResponse {
        // The error path always throws, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwListConfigurationsError(context, call, payload)
        val builder = ListConfigurationsResponse.Builder()
        
        // A null payload skips body parsing entirely; the builder keeps its defaults.
        if (payload != null) {
            deserializeListConfigurationsOperationBody(builder, payload)
        }
        
        // correctErrors is called after any parsing and before build.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The exception deserializers receive a copied call whose response holds the payload already
    // read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The headers are passed along with the payload, so the error code can come from either
        // one.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // if we can't parse the error just bail with the generic error with some context on the parsing exception
        val e = OmicsException("Failed to parse response as 'restJson1' error", ex)
        // When the error body cannot be parsed, no error details are available, so null is passed
        // and the parse exception stays as the cause.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The matching is on the exact code string; for example "ConflictException" goes to
    // ConflictExceptionDeserializer, while an unlisted code yields a generic OmicsException with
    // the parsed message.
    val e: aws.sdk.kotlin.services.omics.model.OmicsException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    } 

    // set AWS standard error metadata
    setAseErrorMetadata(e, wrappedResponse, errorDetails)

    throw e
}

private fun deserializeListConfigurationsOperationBody(builder: ListConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The field descriptors are created per call; their indexes identify the "items" and
    // "nextToken" keys when findNextFieldIndex reports them.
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
                        val col0 = ArrayList<ConfigurationListItem>()
                        while (hasNextElement()) {
                            // Each array element must be a non-null object; a null element aborts
                            // the whole parse with DeserializationException.
                            val el0 = if (nextHasValue()) deserializeConfigurationListItemDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'items'.")
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index marks the end of the object and stops the loop; unrecognised keys
                // are skipped without failing.
                null -> break@loop
                else -> skipValue()
            }
    }
}
}
