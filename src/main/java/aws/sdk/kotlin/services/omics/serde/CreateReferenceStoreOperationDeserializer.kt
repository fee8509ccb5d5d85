package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateReferenceStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateReferenceStoreOperationDeserializer : HttpDeserializer.NonStreaming<CreateReferenceStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateReferenceStoreResponse {
        val response = call.response
        if (response.status.isSuccess()) {
            val builder = CreateReferenceStoreResponse.Builder()
            // A null payload skips body parsing. correctErrors still runs before build.
            payload?.let { deserializeCreateReferenceStoreOperationBody(builder, payload) }
            builder.correctErrors()
            return builder.build()
        } else {
            // This call returns Nothing, so this branch always throws and satisfies the return
            // type.
            throwCreateReferenceStoreError(context, call, payload)
        }
    }
}
