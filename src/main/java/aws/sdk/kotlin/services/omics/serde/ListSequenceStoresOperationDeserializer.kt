/*
 * Reads the HTTP response of the ListSequenceStores operation into a ListSequenceStoresResponse,
 * or throws an exception built from a failed response. deserialize checks the status and passes
 * failures to throwListSequenceStoresError. On success it fills a builder from the JSON body, then
 * calls correctErrors and build. The error function parses the restJson1 error code and maps five
 * known codes to their own exception deserializers; any other code becomes a generic
 * OmicsException. The body reader walks the top-level JSON object once, filling nextToken and the
 * sequenceStores list.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListSequenceStoresResponse
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.SequenceStoreDetail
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

internal class ListSequenceStoresOperationDeserializer : HttpDeserializer.NonStreaming<ListSequenceStoresResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSequenceStoresResponse {
        val response = call.response
        // The error function's return type is Nothing, so reaching the builder means the status
        // was a success.
        if (!response.status.isSuccess()) throwListSequenceStoresError(context, call, payload)

        val builder = ListSequenceStoresResponse.Builder()
        // A missing payload skips parsing, and the builder is corrected and built with its fields
        // unset.
        if (payload != null) {
            deserializeListSequenceStoresOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwListSequenceStoresError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The response copy carries the payload bytes, so the error deserializers and the metadata
    // setter get the body along with the rest of the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure still gets response metadata attached, with null error details because
        // none could be read.
        throw OmicsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // This mapping covers fewer codes than the ListRuns handler; for example, a
    // ResourceNotFoundException code here falls to the else branch as a plain OmicsException.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OmicsException(errorDetails.message)
    }
    // Metadata comes from the wrapped response and the parsed details, and it is set for both
    // specific and fallback exceptions before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListSequenceStoresOperationBody(builder: ListSequenceStoresResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SEQUENCESTORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sequenceStores"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SEQUENCESTORES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may appear in any order; unknown keys are skipped, and the loop ends when
        // findNextFieldIndex reports no more fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SEQUENCESTORES_DESCRIPTOR.index -> builder.sequenceStores =
                    deserializer.deserializeList(SEQUENCESTORES_DESCRIPTOR) {
                        val col0 = mutableListOf<SequenceStoreDetail>()
                        while (hasNextElement()) {
                            // A null element in the sequenceStores array fails the whole response
                            // instead of being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeSequenceStoreDetailDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'sequenceStores'.")
                            }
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
