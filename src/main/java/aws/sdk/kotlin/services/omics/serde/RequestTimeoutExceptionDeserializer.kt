/*
 * Builds a RequestTimeoutException from an HTTP error response. The deserializer class takes the
 * raw payload, and when it is non-null it delegates to the top-level function. That function
 * parses the payload as JSON and copies only "message" into the builder. Afterwards the class
 * calls correctErrors() and then build().
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.RequestTimeoutException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class RequestTimeoutExceptionDeserializer : HttpDeserializer.NonStreaming<RequestTimeoutException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestTimeoutException {
        val builder = RequestTimeoutException.Builder()
        // When the payload is null nothing is parsed, and the exception comes back with no
        // message.
        if (payload != null) deserializeRequestTimeoutExceptionError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeRequestTimeoutExceptionError(builder: RequestTimeoutException.Builder, payload: ByteArray) {
    // The payload bytes are read as JSON; the function expects a single object at the top level.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A "message" key fills builder.message; null ends the object; any other key has its
            // value consumed by skipValue, so parsing can continue.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
