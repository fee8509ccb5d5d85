/*
 * Checks the tag and untag request serializers. The resource ARN goes into the path fully
 * percent-encoded, and the tag keys to remove go into repeated query parameters. The tags to add
 * go into a JSON body. The tests also pin down that an unset tag map is left out while an empty
 * one is written, and that an unset ARN is refused.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.TagResourceRequest
import aws.sdk.kotlin.services.omics.model.UntagResourceRequest
import aws.sdk.kotlin.services.omics.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.omics.serde.UntagResourceOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class TaggingTest {
    /**
     * One context, built with no arguments, is shared by every serialize call in this class.
     */
    private val context = ExecutionContext()

    @Test
    fun tagResource() {
        val request = TagResourceOperationSerializer().serialize(context, TagResourceRequest {
            resourceArn = "arn:aws:omics:us-east-1:123:workflow/1"
            tags = mapOf("team" to "genomics", "env" to "dev")
        })
        assertEquals(HttpMethod.POST, request.method)
        // Each ":" becomes %3A and the "/" becomes %2F, so the whole ARN stays one path segment
        // after /tags/.
        assertEquals("/tags/arn%3Aaws%3Aomics%3Aus-east-1%3A123%3Aworkflow%2F1", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        // mapOf keeps insertion order, and the body lists team before env as the map does.
        assertEquals("""{"tags":{"team":"genomics","env":"dev"}}""", request.bodyText())
    }

    @Test
    fun untagResource() {
        val request = UntagResourceOperationSerializer().serialize(context, UntagResourceRequest {
            resourceArn = "arn:x/1"
            tagKeys = listOf("team", "cost center")
        })
        assertEquals(HttpMethod.DELETE, request.method)
        // The list becomes one tagKeys parameter per element, in list order, and the space in
        // "cost center" is encoded as %20.
        assertEquals("/tags/arn%3Ax%2F1?tagKeys=team&tagKeys=cost%20center", request.url.toString())
        // With no body, the untag request gets no Content-Type header either.
        assertNull(request.headers["Content-Type"])
        assertNull(request.bodyText())
    }

    @Test
    fun absentTagsAreLeftOutButEmptyTagsAreWritten() {
        val none = TagResourceOperationSerializer().serialize(context, TagResourceRequest { resourceArn = "a" })
        // With tags unset, the body is still written, as an empty object.
        assertEquals("{}", none.bodyText())
        val empty = TagResourceOperationSerializer().serialize(context, TagResourceRequest { resourceArn = "a"; tags = emptyMap() })
        assertEquals("""{"tags":{}}""", empty.bodyText())
    }

    @Test
    fun nullResourceArnIsRefused() {
        // resourceArn is the path label of both operations, so leaving it unset fails at serialize
        // time.
        assertFailsWith<IllegalArgumentException> { TagResourceOperationSerializer().serialize(context, TagResourceRequest { }) }
        assertFailsWith<IllegalArgumentException> { UntagResourceOperationSerializer().serialize(context, UntagResourceRequest { }) }
    }
}
