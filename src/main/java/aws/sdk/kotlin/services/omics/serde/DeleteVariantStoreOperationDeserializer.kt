package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteVariantStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteVariantStoreOperationDeserializer : HttpDeserializer.NonStreaming<DeleteVariantStoreResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteVariantStoreResponse {
        val response = call.response
        // A non-success status always throws inside the helper, so the builder below only sees
        // successful responses.
        if (!response.status.isSuccess()) throwDeleteVariantStoreError(context, call, payload)

        val builder = DeleteVariantStoreResponse.Builder()

        // Body fields are parsed only when a payload is present; a null payload leaves the
        // builder's fields unset.
        payload?.let { deserializeDeleteVariantStoreOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}
