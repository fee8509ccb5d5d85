package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ListRunTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListRunTasksOperationDeserializer : HttpDeserialize<ListRunTasksResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListRunTasksResponse {
        val response = call.response
        // throwListRunTasksError returns Nothing, so a non-success status never reaches the body
        // parsing below.
        if (!response.status.isSuccess()) {
            throwListRunTasksError(context, call)
        }

        val builder = ListRunTasksResponse.Builder()

        // A missing body leaves every field unset on the builder.
        response.body.readAll()?.let { deserializeListRunTasksOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
