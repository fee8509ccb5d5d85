package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteSequenceStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSequenceStoreOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSequenceStoreResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSequenceStoreResponse {
        val response = call.response
        // A non-success status never reaches the builder, because the error helper returns Nothing
        // and always throws.
        if (!response.status.isSuccess()) throwDeleteSequenceStoreError(context, call, payload)

        // The payload is never read here, so a success response with no body still builds.
        val builder = DeleteSequenceStoreResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
