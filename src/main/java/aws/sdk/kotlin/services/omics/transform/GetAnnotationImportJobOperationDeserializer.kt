/*
 * Turns the HTTP response of the GetAnnotationImportJob call into a response object. A non-success
 * status is passed to throwGetAnnotationImportJobError before any builder is made. Otherwise the
 * whole body is read and given, with a fresh builder, to
 * deserializeGetAnnotationImportJobOperationBody.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.GetAnnotationImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAnnotationImportJobOperationDeserializer : HttpDeserialize<GetAnnotationImportJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetAnnotationImportJobResponse {
        if (!call.response.status.isSuccess()) throwGetAnnotationImportJobError(context, call)

        val builder = GetAnnotationImportJobResponse.Builder()

        // A null body skips parsing and leaves the builder with its default values.
        call.response.body.readAll()?.let { deserializeGetAnnotationImportJobOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
