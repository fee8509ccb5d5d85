/*
 * Builds the HTTP request for starting a run as a POST to the fixed path /run. The body is the
 * bytes from serializeStartRunOperationBody, and the request is labelled as JSON.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.StartRunRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartRunOperationSerializer : HttpSerialize<StartRunRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/run"
        }
        val serializedBody = serializeStartRunOperationBody(context, input)
        builder.body = ByteArrayContent(serializedBody)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds application/json
            // only when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
