package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListVariantStoresResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListVariantStoresOperationDeserializer : HttpDeserializer.NonStreaming<ListVariantStoresResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListVariantStoresResponse {
        val response = call.response
        // Any non-success status throws here; the error function returns Nothing, so the body
        // below is only parsed for success responses.
        if (!response.status.isSuccess()) {
            throwListVariantStoresError(context, call, payload)
        }
        
        val builder = ListVariantStoresResponse.Builder()
        // A null payload skips parsing, leaving every field unset before correctErrors and build.
        if (payload != null) {
            deserializeListVariantStoresOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
