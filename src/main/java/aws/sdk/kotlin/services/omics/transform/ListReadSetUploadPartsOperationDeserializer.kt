package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ListReadSetUploadPartsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListReadSetUploadPartsOperationDeserializer : HttpDeserialize<ListReadSetUploadPartsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListReadSetUploadPartsResponse {
        val response = call.response
        // A non-2xx status is handed to the error path, which is expected to throw, so no response
        // is built.
        if (!response.status.isSuccess()) throwListReadSetUploadPartsError(context, call)

        val builder = ListReadSetUploadPartsResponse.Builder()
        val payload = response.body.readAll()
        // A missing body leaves every field at its builder default.
        if (payload != null) {
            deserializeListReadSetUploadPartsOperationBody(builder, payload)
        }
        // Fills required members the body left unset so build() does not fail on them.
        builder.correctErrors()
        return builder.build()
    }
}
