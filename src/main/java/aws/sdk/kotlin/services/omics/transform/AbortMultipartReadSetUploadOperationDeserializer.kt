package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.AbortMultipartReadSetUploadResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AbortMultipartReadSetUploadOperationDeserializer : HttpDeserialize<AbortMultipartReadSetUploadResponse> {
    /**
     * Success responses carry nothing this operation reads, so the body is never consumed. The
     * builder only goes through correctErrors before build.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall) = if (!call.response.status.isSuccess()) {
        throwAbortMultipartReadSetUploadError(context, call)
    } else {
        val builder = AbortMultipartReadSetUploadResponse.Builder()
        
        builder.correctErrors()
        builder.build()
    }
}
