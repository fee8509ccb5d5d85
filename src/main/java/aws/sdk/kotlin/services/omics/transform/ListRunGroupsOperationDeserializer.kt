package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ListRunGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRunGroupsOperationDeserializer : HttpDeserialize<ListRunGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListRunGroupsResponse {
        val response = call.response
        // throwListRunGroupsError returns Nothing, so a non-success status never reaches the body
        // parsing below.
        if (!response.status.isSuccess()) {
            throwListRunGroupsError(context, call)
        }

        val builder = ListRunGroupsResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeListRunGroupsOperationBody(builder, payload)
        }

        // correctErrors still runs when the body was null, so build sees a corrected builder
        // either way.
        builder.correctErrors()

        return builder.build()
    }
}
