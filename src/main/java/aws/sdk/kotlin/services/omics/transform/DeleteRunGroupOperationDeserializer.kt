/*
 * Turns the HTTP reply to a DeleteRunGroup call into a DeleteRunGroupResponse: a non-success
 * status is handed to throwDeleteRunGroupError, and otherwise an empty response is built.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteRunGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteRunGroupOperationDeserializer: HttpDeserialize<DeleteRunGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall) : DeleteRunGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteRunGroupError(context, call)
        }

		// The success path reads nothing from the call, so the response holds only what the
		// builder and correctErrors set.
		return DeleteRunGroupResponse.Builder().apply {
			correctErrors()
		}.build()
	}
}
