/*
 * Builds a RequestTimeoutException from an HTTP error response by reading the whole body and
 * letting deserializeRequestTimeoutExceptionError fill the builder.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.RequestTimeoutException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RequestTimeoutExceptionDeserializer : HttpDeserialize<RequestTimeoutException> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RequestTimeoutException {
        val builder = RequestTimeoutException.Builder()

        // When readAll yields null, the error parser is not called and the exception is built from
        // an untouched builder.
        call.response.body.readAll()?.let { deserializeRequestTimeoutExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }

}
