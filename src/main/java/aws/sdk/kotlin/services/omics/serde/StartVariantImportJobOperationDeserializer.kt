package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.StartVariantImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartVariantImportJobOperationDeserializer : HttpDeserializer.NonStreaming<StartVariantImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartVariantImportJobResponse {
        // The error helper takes a non-null payload; an absent body is passed as no bytes.
        if (!call.response.status.isSuccess()) throwStartVariantImportJobError(context, call, payload ?: ByteArray(0))

        val builder = StartVariantImportJobResponse.Builder()
        payload?.let { deserializeStartVariantImportJobOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
