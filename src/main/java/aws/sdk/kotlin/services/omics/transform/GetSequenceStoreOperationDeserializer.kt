package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetSequenceStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSequenceStoreOperationDeserializer : HttpDeserialize<GetSequenceStoreResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetSequenceStoreResponse {
        val response = call.response
        // The error helper returns Nothing, so everything below runs only for a success status.
        if(!response.status.isSuccess()){
            throwGetSequenceStoreError(context, call)
        }

        val builder = GetSequenceStoreResponse.Builder()
        // A missing body skips parsing and leaves every field unset.
        response.body.readAll()?.let { deserializeGetSequenceStoreOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
