package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val response = call.response
        val builder = ThrottlingException.Builder()
        // With a null payload no parsing happens, and the exception is built without a message
        // from the body.
        if (payload != null) deserializeThrottlingExceptionError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
