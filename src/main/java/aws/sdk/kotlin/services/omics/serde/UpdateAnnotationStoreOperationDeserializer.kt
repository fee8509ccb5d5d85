package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.UpdateAnnotationStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAnnotationStoreOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAnnotationStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAnnotationStoreResponse {
        val response = call.response
        // A non-success status always throws here, so the body below is parsed only for successful
        // responses.
        if (!response.status.isSuccess()) throwUpdateAnnotationStoreError(context, call, payload)
        val builder = UpdateAnnotationStoreResponse.Builder()
        // With a null payload every field stays unset, but correctErrors still runs before build.
        if (payload != null) {
            deserializeUpdateAnnotationStoreOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
