package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfigurationResponse {
        // Any non-success status ends here, because the error helper always throws.
        if (!call.response.status.isSuccess()) throwDeleteConfigurationError(context, call, payload)
        val builder = DeleteConfigurationResponse.Builder()
        // The body is never read on success. correctErrors still runs before build so required
        // members get filled in.
        builder.correctErrors()
        return builder.build()
    }
}
