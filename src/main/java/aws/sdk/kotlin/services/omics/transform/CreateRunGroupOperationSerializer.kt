/*
 * Builds the HTTP request for CreateRunGroup as a POST to /runGroup. Its body is the byte payload
 * that serializeCreateRunGroupOperationBody produces from the context and the request.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.CreateRunGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateRunGroupOperationSerializer : HttpSerialize<CreateRunGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateRunGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/runGroup" }
        val payload = serializeCreateRunGroupOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already set untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
