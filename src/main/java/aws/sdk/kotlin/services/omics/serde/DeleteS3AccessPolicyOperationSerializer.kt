/*
 * Forms the DeleteS3AccessPolicy HTTP request: a DELETE on the fixed segment s3accesspolicy
 * followed by the access point ARN, with no query string, headers or body set here.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.DeleteS3AccessPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for DeleteS3AccessPolicy operation.
 */
public class DeleteS3AccessPolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteS3AccessPolicyRequest> {
    override public fun serialize(context: ExecutionContext, input: DeleteS3AccessPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.DELETE
        builder.url {
            // The ARN is required; a null value stops serialization with IllegalArgumentException
            // before the URL path is built.
            val s3AccessPointArn = requireNotNull(input.s3AccessPointArn) { "s3AccessPointArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("s3accesspolicy"))
                // ARNs contain characters such as slashes, and label encoding escapes them, so the
                // whole ARN stays one path segment after s3accesspolicy.
                add(PercentEncoding.SmithyLabel.encode(s3AccessPointArn))
            }
        }

        return builder
    }
}
