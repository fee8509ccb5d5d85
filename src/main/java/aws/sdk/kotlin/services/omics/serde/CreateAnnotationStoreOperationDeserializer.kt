package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.CreateAnnotationStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateAnnotationStoreOperationDeserializer: HttpDeserializer.NonStreaming<CreateAnnotationStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAnnotationStoreResponse {
        val response = call.response

        // Non-success responses go to the error path before any body parsing, so the code below
        // handles only successful calls.
        if (!response.status.isSuccess()) {
            throwCreateAnnotationStoreError(context, call, payload)
        }
        val builder = CreateAnnotationStoreResponse.Builder()

        // With no body, nothing is read and the response carries only what the builder holds
        // unset.
        if (payload != null) {
            deserializeCreateAnnotationStoreOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
