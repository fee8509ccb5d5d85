/*
 * Builds the HTTP GET request that fetches a read set's metadata, with no body or query string.
 * Both identifiers are required path labels, and if either is null an IllegalArgumentException is
 * thrown before any path segment is added. With sequenceStoreId "s1" and id "r1" the path becomes
 * /sequencestore/s1/readset/r1/metadata. Fixed segments use path encoding, while the two labels
 * use label encoding so that each stays a single segment.
 */
package aws.sdk.kotlin.services.omics.serde

import aws.sdk.kotlin.services.omics.model.GetReadSetMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetReadSetMetadataOperationSerializer : HttpSerializer.NonStreaming<GetReadSetMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: GetReadSetMetadataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            if(input.sequenceStoreId == null) throw kotlin.IllegalArgumentException("sequenceStoreId is bound to the URI and must not be null")
            if(input.id == null) throw kotlin.IllegalArgumentException("id is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.Path.encode("sequencestore"))
                add(PercentEncoding.SmithyLabel.encode(input.sequenceStoreId))
                add(PercentEncoding.Path.encode("readset"))
                add(PercentEncoding.SmithyLabel.encode(input.id))
                add(PercentEncoding.Path.encode("metadata"))
            }
        }
        return builder
    }
}
