package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteShareOperationDeserializer : HttpDeserializer.NonStreaming<DeleteShareResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteShareResponse {
        val response = call.response
        // The error helper always throws, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwDeleteShareError(context, call, payload)

        val builder = DeleteShareResponse.Builder()

        // A null payload skips body parsing, so status stays unset before correctErrors and build.
        payload?.let { deserializeDeleteShareOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}
