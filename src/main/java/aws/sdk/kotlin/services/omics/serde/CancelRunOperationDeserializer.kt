package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CancelRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelRunOperationDeserializer : HttpDeserializer.NonStreaming<CancelRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelRunResponse {
        // Any non-2xx status throws from here, so a response is built only for successful calls.
        if (!call.response.status.isSuccess()) {
            throwCancelRunError(context, call, payload)
        }

        // The successful response is built without reading the payload.
        val builder = CancelRunResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
