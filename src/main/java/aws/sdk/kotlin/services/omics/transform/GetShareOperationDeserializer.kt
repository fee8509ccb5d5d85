package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a GetShare HTTP response into GetShareResponse, or throws the matching service exception.
 */
class GetShareOperationDeserializer : HttpDeserialize<GetShareResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetShareResponse {
        val response = call.response

        // throwGetShareError always throws, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) {
            throwGetShareError(context, call)
        }

        val builder = GetShareResponse.Builder()
        val payload = response.body.readAll()
        // With no body, share stays unset in the builder.
        if (payload != null) {
            deserializeGetShareOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
