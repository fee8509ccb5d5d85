package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.StartRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartRunOperationDeserializer : HttpDeserializer.NonStreaming<StartRunResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartRunResponse {
        val response = call.response
        // Non-2xx responses go to the error path, which throws, so the builder is never used for
        // failures.
        if (!response.status.isSuccess()) {
            throwStartRunError(context, call, payload)
        }
        val builder = StartRunResponse.Builder()
        // A null payload skips body parsing and leaves every field unset.
        payload?.also {
            deserializeStartRunOperationBody(builder, it)
        }
        // Fills required members missing from the body with defaults so build() does not fail on
        // them.
        builder.correctErrors()
        return builder.build()
    }
}
