package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetReadSetImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetReadSetImportJobOperationDeserializer : HttpDeserialize<GetReadSetImportJobResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetReadSetImportJobResponse {
        // A non-success status goes to the error path before any body is read.
        if (!call.response.status.isSuccess()) {
            throwGetReadSetImportJobError(context, call)
        }

        
        val builder = GetReadSetImportJobResponse.Builder()
        val payload = call.response.body.readAll()
        // With no body, the builder's fields stay unset and a response is still built.
        if (payload != null) {
            deserializeGetReadSetImportJobOperationBody(builder, payload)
        }
        // Runs with or without a body, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
