package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateVariantStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateVariantStoreOperationDeserializer : HttpDeserializer.NonStreaming<CreateVariantStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateVariantStoreResponse {
        // Any non-success status throws before a response is built, so the code below only sees
        // successful calls.
        if (!call.response.status.isSuccess()) throwCreateVariantStoreError(context, call, payload)

        val builder = CreateVariantStoreResponse.Builder()
        // With a null payload the body is not parsed, and the builder is built without those
        // members.
        payload?.let { deserializeCreateVariantStoreOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
