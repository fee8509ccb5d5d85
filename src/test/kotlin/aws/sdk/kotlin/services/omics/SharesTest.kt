/*
 * Checks the share operations' request serializers and response deserializers directly, with no
 * client or transport in between. Each test builds a request model and serializes it with the
 * shared context. It then checks the HTTP method, the percent-encoded path, the Content-Type and
 * the JSON body. Next it feeds a canned body to the matching deserializer through the call helper
 * and checks the model it builds. The last two tests cover failures: an unset shareId label raises
 * IllegalArgumentException, and a null element in the list of shares raises
 * DeserializationException.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.CreateShareRequest
import aws.sdk.kotlin.services.omics.model.DeleteShareRequest
import aws.sdk.kotlin.services.omics.model.GetShareRequest
import aws.sdk.kotlin.services.omics.model.ShareStatus
import aws.sdk.kotlin.services.omics.serde.CreateShareOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.CreateShareOperationSerializer
import aws.sdk.kotlin.services.omics.serde.DeleteShareOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteShareOperationSerializer
import aws.sdk.kotlin.services.omics.serde.GetShareOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.GetShareOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListSharesOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class SharesTest {
    /**
     * One ExecutionContext, built with no arguments, is passed to every serializer and
     * deserializer call in this class.
     */
    private val context = ExecutionContext()

    @Test
    fun createShare() {
        val request = CreateShareOperationSerializer().serialize(context, CreateShareRequest {
            resourceArn = "arn:store/1"
            shareName = "team share"
        })
        assertEquals(HttpMethod.POST, request.method)
        // Both set members go into the JSON body, so the path stays the fixed /share with no label
        // and no query string.
        assertEquals("/share", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        // The unset principalSubscriber is left out, not written as null.
        assertEquals("""{"resourceArn":"arn:store/1","shareName":"team share"}""", request.bodyText())

        // The trailing unknown key "extra" holds a nested object and array, and the deserializer
        // has to skip it whole without failing.
        val body = """{"shareId":"s-1","shareName":"team share","status":"PENDING","extra":{"a":[1]}}"""
        // The body text goes in twice: once inside the HttpCall built by call and again as the raw
        // payload argument.
        val response = CreateShareOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        assertEquals("s-1", response.shareId)
        assertEquals("team share", response.shareName)
        // The deserializer does not fail on this status string; it keeps the raw text wrapped in
        // SdkUnknown.
        assertEquals(ShareStatus.SdkUnknown("PENDING"), response.status)
    }

    @Test
    fun deleteShare() {
        val request = DeleteShareOperationSerializer().serialize(context, DeleteShareRequest { shareId = "a/b c" })
        assertEquals(HttpMethod.DELETE, request.method)
        // The shareId is a path label. "/" becomes %2F, so "a/b c" stays one path segment, and the
        // space becomes %20.
        assertEquals("/share/a%2Fb%20c", request.url.toString())
        // A DELETE built here carries no body, so bodyText returns null rather than an empty
        // string.
        assertNull(request.bodyText())

        val body = """{"status":"DELETING"}"""
        val response = DeleteShareOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        // Reading .value gives the wire string whatever variant the status parsed into, so this
        // check holds either way.
        assertEquals("DELETING", response.status?.value)
    }

    @Test
    fun getShare() {
        val request = GetShareOperationSerializer().serialize(context, GetShareRequest { shareId = "s-1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/share/s-1", request.url.toString())

        val body = """{"share":{"shareId":"s-1","resourceArn":"arn:store/1","principalSubscriber":"123","shareName":"n","status":"ACTIVE"}}"""
        // The share members sit under a nested "share" object. The !! makes the test fail at once
        // if the deserializer does not build it.
        val share = GetShareOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).share!!
        assertEquals(listOf("s-1", "arn:store/1", "123", "n", "ACTIVE"), listOf(share.shareId, share.resourceArn, share.principalSubscriber, share.shareName, share.status?.value))
    }

    @Test
    fun listShares() {
        val body = """{"items":[{"shareId":"s-1"},{"shareId":"s-2","status":"ACTIVE"}],"nextToken":"t2"}"""
        val response = ListSharesOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        // The first item has only shareId. A missing status does not stop the item from building,
        // and list order is kept.
        assertEquals(listOf("s-1", "s-2"), response.items?.map { it.shareId })
        assertEquals("t2", response.nextToken)
    }

    @Test
    fun shareIdLabelIsRequired() {
        // The shareId label of both delete and get must be set, or serialize throws before it
        // builds a request.
        assertFailsWith<IllegalArgumentException> { DeleteShareOperationSerializer().serialize(context, DeleteShareRequest {}) }
        assertFailsWith<IllegalArgumentException> { GetShareOperationSerializer().serialize(context, GetShareRequest {}) }
    }

    @Test
    fun nullListElementIsRejected() {
        // The first element is valid, so the exception comes from the null element alone.
        val body = """{"items":[{"shareId":"s-1"},null]}"""
        assertFailsWith<DeserializationException> {
            ListSharesOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        }
    }
}
