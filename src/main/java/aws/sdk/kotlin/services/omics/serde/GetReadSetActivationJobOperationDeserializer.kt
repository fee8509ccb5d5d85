package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.GetReadSetActivationJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns the HTTP response into GetReadSetActivationJobResponse, throwing the service error for
 * non-2xx statuses.
 */
internal class GetReadSetActivationJobOperationDeserializer : HttpDeserializer.NonStreaming<GetReadSetActivationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetReadSetActivationJobResponse {
        if (!call.response.status.isSuccess()) {
            throwGetReadSetActivationJobError(context, call, payload)
        }
        val builder = GetReadSetActivationJobResponse.Builder()
        // A missing body is allowed; the response is then built from defaults only.
        if (payload != null) deserializeGetReadSetActivationJobOperationBody(builder, payload)
        // Fills required members the server left out with defaults so build() does not fail on
        // them.
        builder.correctErrors()
        return builder.build()
    }
}
