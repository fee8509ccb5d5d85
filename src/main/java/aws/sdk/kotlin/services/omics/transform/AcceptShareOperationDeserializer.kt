package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.AcceptShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AcceptShareOperationDeserializer : HttpDeserialize<AcceptShareResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AcceptShareResponse {
        val response = call.response

        // throwAcceptShareError returns Nothing, so building below runs only for success statuses.
        if (!response.status.isSuccess()) {
            throwAcceptShareError(context, call)
        }

        val builder = AcceptShareResponse.Builder()

        // With a null body, parsing is skipped and the builder keeps its defaults before
        // correctErrors.
        response.body.readAll()?.let { deserializeAcceptShareOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
