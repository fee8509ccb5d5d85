/*
 * Turns an HTTP error response into an AccessDeniedException. The whole body is read, and the
 * error fields are parsed into the builder when a body exists. The builder is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserialize<AccessDeniedException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        val payload = call.response.body.readAll()
        // With no body, parsing is skipped.
        if (payload != null) {
             deserializeAccessDeniedExceptionError(builder, payload)
        }
        // This runs on both paths, so a missing body still yields a built exception.
        builder.correctErrors()
        return builder.build()
    }
}
