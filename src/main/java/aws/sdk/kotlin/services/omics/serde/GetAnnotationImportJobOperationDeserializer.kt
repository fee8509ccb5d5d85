package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.GetAnnotationImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAnnotationImportJobOperationDeserializer: HttpDeserializer.NonStreaming<GetAnnotationImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAnnotationImportJobResponse {
        // Non-2xx responses are handed to the error path, which is expected to throw before any
        // body parsing.
        if (!call.response.status.isSuccess()) {
            throwGetAnnotationImportJobError(context, call, payload)
        }

        val builder = GetAnnotationImportJobResponse.Builder()
        // A null payload leaves the builder empty instead of failing.
        payload?.let { deserializeGetAnnotationImportJobOperationBody(builder, it) }

        // Fills required members left unset so build() does not reject a partial response.
        builder.correctErrors()

        return builder.build()
    }
}
