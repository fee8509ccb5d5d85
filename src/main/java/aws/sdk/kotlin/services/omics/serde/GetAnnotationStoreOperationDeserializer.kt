package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.GetAnnotationStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAnnotationStoreOperationDeserializer : HttpDeserializer.NonStreaming<GetAnnotationStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAnnotationStoreResponse {
        // Any non-success status throws, so the code below only handles success responses.
        if (!call.response.status.isSuccess()) {
            throwGetAnnotationStoreError(context, call, payload)
        }

        val builder = GetAnnotationStoreResponse.Builder()

        // With no payload, every response field stays unset.
        if (payload != null) {
            deserializeGetAnnotationStoreOperationBody(builder, payload)
        }

        // Runs after the body is read, so it sees every field the body set.
        builder.correctErrors()

        return builder.build()
    }
}
