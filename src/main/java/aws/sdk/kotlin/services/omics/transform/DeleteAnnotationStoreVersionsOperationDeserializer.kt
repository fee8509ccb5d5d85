/*
 * Turns the HTTP response of deleting annotation store versions into a
 * DeleteAnnotationStoreVersionsResponse, and throws instead when the status is not a success.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.DeleteAnnotationStoreVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAnnotationStoreVersionsOperationDeserializer : HttpDeserialize<DeleteAnnotationStoreVersionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAnnotationStoreVersionsResponse {
        val response = call.response
        // The error helper returns Nothing, so the code below runs only for successful statuses.
        if (!response.status.isSuccess()) {
            throwDeleteAnnotationStoreVersionsError(context, call)
        }

        val builder = DeleteAnnotationStoreVersionsResponse.Builder()
        // readAll can yield null; in that case body parsing is skipped and no fields are set from
        // the body.
        response.body.readAll()?.let {
            deserializeDeleteAnnotationStoreVersionsOperationBody(builder, it)
         }
        
            // Runs on every successful path, with or without a body, before build.
            builder.correctErrors()
        

        return builder.build()
    }
}
