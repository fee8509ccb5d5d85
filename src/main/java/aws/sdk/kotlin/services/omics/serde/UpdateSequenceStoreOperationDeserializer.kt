package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateSequenceStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSequenceStoreOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSequenceStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSequenceStoreResponse {
        // Non-success statuses go to the error path before any body parsing.
        if (!call.response.status.isSuccess()) throwUpdateSequenceStoreError(context, call, payload)

        val builder = UpdateSequenceStoreResponse.Builder()
        // With no payload the builder keeps its defaults and a response is still built.
        if (payload != null) {
            deserializeUpdateSequenceStoreOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
