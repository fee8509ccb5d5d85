package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.ListSequenceStoresResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSequenceStoresOperationDeserializer : HttpDeserializer.NonStreaming<ListSequenceStoresResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSequenceStoresResponse {
        val response = call.response
        // An error status always ends in a throw here, before any body parsing.
        if (!response.status.isSuccess()) throwListSequenceStoresError(context, call, payload)

        val builder = ListSequenceStoresResponse.Builder()
        // A missing payload gives a response with no fields set. correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeListSequenceStoresOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
