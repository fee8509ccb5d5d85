package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListRunGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRunGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListRunGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRunGroupsResponse {
        // Any non-success status goes to the error path, which always throws, so parsing below
        // only sees success responses.
        if (!call.response.status.isSuccess()) throwListRunGroupsError(context, call, payload)

        val builder = ListRunGroupsResponse.Builder()
        // A null payload yields a response with every field left unset.
        if (payload != null) {
            deserializeListRunGroupsOperationBody(builder, payload)
        }


        builder.correctErrors()
        return builder.build()
    }
}
