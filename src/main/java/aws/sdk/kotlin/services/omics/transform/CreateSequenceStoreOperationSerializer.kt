/*
 * Builds the HTTP request for CreateSequenceStore: a POST to a fixed path with a JSON body. The
 * body bytes come from `serializeCreateSequenceStoreOperationBody`.
 */
package aws.sdk.kotlin.services.omics.transform

import aws.sdk.kotlin.services.omics.model.CreateSequenceStoreRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateSequenceStoreOperationSerializer : HttpSerialize<CreateSequenceStoreRequest> {
	override suspend fun serialize(context: ExecutionContext, input: CreateSequenceStoreRequest): HttpRequestBuilder {
		return HttpRequestBuilder().apply {
			method = HttpMethod.POST

			url {
				// The path is constant and has no labels, so no request field is placed in the
				// URL.
				path = "/sequencestore"
			}

			val opBody = serializeCreateSequenceStoreOperationBody(context, input)
			body = ByteArrayContent(opBody)

			// `setMissing` adds `application/json` only when no Content-Type is already set, so a
			// value set earlier is kept.
			if (body !is HttpBody.Empty) {
				headers.setMissing("Content-Type", "application/json")
			}
		}
	}
}
