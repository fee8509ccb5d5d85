package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.ListAnnotationStoreVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAnnotationStoreVersionsOperationDeserializer : HttpDeserialize<ListAnnotationStoreVersionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListAnnotationStoreVersionsResponse {
        val response = call.response
        val builder = ListAnnotationStoreVersionsResponse.Builder()
        if (!response.status.isSuccess()) {
            throwListAnnotationStoreVersionsError(context, call)
        }
        val bytes = response.body.readAll()
        // With no body, the builder keeps its defaults instead of being populated from the
        // response.
        if (bytes != null) {
            deserializeListAnnotationStoreVersionsOperationBody(builder, bytes)
        }
        // Runs whether or not a body was read, so every successful response passes through
        // correctErrors before build.
        builder.correctErrors()
        return builder.build()
    }
}
