package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.GetVariantImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetVariantImportJobOperationDeserializer : HttpDeserializer.NonStreaming<GetVariantImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetVariantImportJobResponse {

        // Non-success statuses never reach the builder, because the error function always throws.
        if (!call.response.status.isSuccess()) throwGetVariantImportJobError(context, call, payload)

        val builder = GetVariantImportJobResponse.Builder()
        // A missing body leaves every field unset instead of failing.
        if (payload != null) {
            deserializeGetVariantImportJobOperationBody(builder, payload)
        }
        // Runs after parsing, so it sees the fields read from the body.
        builder.correctErrors()
        return builder.build()
    }
}
