package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateShareOperationDeserializer : HttpDeserializer.NonStreaming<CreateShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateShareResponse {
        val response = call.response
        // Error statuses go to throwCreateShareError before the payload is read as a success
        // shape.
        if (!(response.status.isSuccess())) {
            throwCreateShareError(context, call, payload)
        }

        val builder = CreateShareResponse.Builder()
        // A null payload leaves every member at its builder default.
        if (payload != null) {
            deserializeCreateShareOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
