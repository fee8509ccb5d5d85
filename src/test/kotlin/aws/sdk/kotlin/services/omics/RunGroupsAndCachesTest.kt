/*
 * Checks the serializers and deserializers for run groups and run caches. Each test serializes a
 * request model with a bare ExecutionContext and compares the method, URL and body text. It then
 * runs fixed responses through the paired deserializer. Update operations put the id in the path
 * and the remaining set fields in a JSON body, while list operations put paging and filters in the
 * query string. The negative cases cover absent id labels, null list elements, and a non-JSON 502
 * body, which must still surface as an OmicsException carrying the original HTTP response.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.CacheBehavior
import aws.sdk.kotlin.services.omics.model.DeleteRunGroupRequest
import aws.sdk.kotlin.services.omics.model.ListRunCachesRequest
import aws.sdk.kotlin.services.omics.model.ListRunGroupsRequest
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.UpdateRunCacheRequest
import aws.sdk.kotlin.services.omics.model.UpdateRunGroupRequest
import aws.sdk.kotlin.services.omics.serde.DeleteRunGroupOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteRunGroupOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListRunCachesOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListRunCachesOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListRunGroupsOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListRunGroupsOperationSerializer
import aws.sdk.kotlin.services.omics.serde.UpdateRunCacheOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.UpdateRunCacheOperationSerializer
import aws.sdk.kotlin.services.omics.serde.UpdateRunGroupOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.UpdateRunGroupOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class RunGroupsAndCachesTest {
    private val context = ExecutionContext()

    @Test
    fun deleteRunGroup() {
        // The '/' in the id is percent-encoded as %2F so that it stays one path segment.
        val request = DeleteRunGroupOperationSerializer().serialize(context, DeleteRunGroupRequest { id = "g/1" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/runGroup/g%2F1", request.url.toString())
        assertNull(request.bodyText())
        // A 202 with no payload is a valid delete result.
        DeleteRunGroupOperationDeserializer().deserialize(context, call(202), null)
    }

    @Test
    fun listRunGroups() {
        // Query parameters appear as maxResults, name, startingToken, with the space in the name
        // encoded as %20.
        val request = ListRunGroupsOperationSerializer().serialize(context, ListRunGroupsRequest {
            maxResults = 10
            name = "a b"
            startingToken = "t1"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/runGroup?maxResults=10&name=a%20b&startingToken=t1", request.url.toString())

        // Only the first group carries limits; the second has just an id, which exercises sparse
        // entries.
        val body = """{"items":[{"id":"g-1","arn":"arn:g/1","name":"one","maxCpus":8,"maxRuns":2,"maxDuration":60,"maxGpus":1},{"id":"g-2"}],"nextToken":"t2"}"""
        val response = ListRunGroupsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        val (first, second) = response.items!!
        assertEquals(listOf("g-1", "arn:g/1", "one"), listOf(first.id, first.arn, first.name))
        // The four numeric limits are compared in the order cpus, runs, duration, gpus.
        assertEquals(listOf(8, 2, 60, 1), listOf(first.maxCpus, first.maxRuns, first.maxDuration, first.maxGpus))
        assertEquals("g-2", second.id)
        assertEquals("t2", response.nextToken)
    }

    @Test
    fun updateRunGroup() {
        // id becomes the path label and is left out of the body; maxDuration and maxGpus are unset
        // and so do not appear in the JSON.
        val request = UpdateRunGroupOperationSerializer().serialize(context, UpdateRunGroupRequest {
            id = "g-1"
            maxCpus = 16
            maxRuns = 4
            name = "renamed"
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/runGroup/g-1", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"maxCpus":16,"maxRuns":4,"name":"renamed"}""", request.bodyText())
        // The update answers 202 with no body, and the null payload must be accepted.
        UpdateRunGroupOperationDeserializer().deserialize(context, call(202), null)
    }

    @Test
    fun listRunCaches() {
        // The '/' in the starting token is encoded as %2F inside the query value.
        val request = ListRunCachesOperationSerializer().serialize(context, ListRunCachesRequest {
            maxResults = 25
            startingToken = "t/1"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/runCache?maxResults=25&startingToken=t%2F1", request.url.toString())

        // The second cache holds an unknown behavior string, which must land in SdkUnknown.
        val body = """{"items":[{"id":"c-1","arn":"arn:c/1","name":"cache","cacheBehavior":"CACHE_ALWAYS","cacheS3Uri":"s3://b/c","creationTime":"2024-05-06T07:08:09Z"},{"id":"c-2","cacheBehavior":"LATER"}],"nextToken":"t2"}"""
        val response = ListRunCachesOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        val (first, second) = response.items!!
        assertEquals(listOf("c-1", "cache"), listOf(first.id, first.name))
        assertEquals(CacheBehavior.CacheAlways, first.cacheBehavior)
        assertEquals(CacheBehavior.SdkUnknown("LATER"), second.cacheBehavior)
        assertEquals("t2", response.nextToken)
    }

    @Test
    fun updateRunCache() {
        val request = UpdateRunCacheOperationSerializer().serialize(context, UpdateRunCacheRequest {
            // The space in the id becomes %20 in the path, while cacheBehavior is written to the
            // body by its wire value.
            id = "c 1"
            cacheBehavior = CacheBehavior.CacheAlways
            description = "d"
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/runCache/c%201", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"cacheBehavior":"CACHE_ALWAYS","description":"d"}""", request.bodyText())
        UpdateRunCacheOperationDeserializer().deserialize(context, call(202), null)
    }

    @Test
    fun idLabelIsRequired() {
        // Setting another field such as name does not help: without id, each serializer throws
        // IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { DeleteRunGroupOperationSerializer().serialize(context, DeleteRunGroupRequest {}) }
        assertFailsWith<IllegalArgumentException> { UpdateRunGroupOperationSerializer().serialize(context, UpdateRunGroupRequest { name = "n" }) }
        assertFailsWith<IllegalArgumentException> { UpdateRunCacheOperationSerializer().serialize(context, UpdateRunCacheRequest { name = "n" }) }
    }

    @Test
    fun nullListElementsAreRejected() {
        // One body serves both list deserializers, since both read an items array; the trailing
        // null must make each of them fail.
        val body = """{"items":[{"id":"x"},null]}"""
        assertFailsWith<DeserializationException> {
            ListRunGroupsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        }
        assertFailsWith<DeserializationException> {
            ListRunCachesOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        }
    }

    @Test
    fun unparseableErrorBodyKeepsTheResponse() {
        // UpdateRunGroup and UpdateRunCache attach the response to the parse failure.
        val body = "<html>gateway</html>"
        // Each lambda runs one deserializer against the same 502 response, so the loop applies
        // identical assertions to both operations.
        for (deserialize in listOf<(ByteArray) -> Any>(
            { UpdateRunGroupOperationDeserializer().deserialize(context, call(502, body), it) },
            { UpdateRunCacheOperationDeserializer().deserialize(context, call(502, body), it) },
        )) {
            // The HTML cannot be parsed as JSON. The failure is wrapped so that its message names
            // the protocol, its cause is the DeserializationException, and the 502 response stays
            // reachable through sdkErrorMetadata.protocolResponse.
            val e = assertFailsWith<OmicsException> { deserialize(body.encodeToByteArray()) }
            assertEquals("Failed to parse response as 'restJson1' error", e.message)
            assertIs<DeserializationException>(e.cause)
            assertEquals(502, (e.sdkErrorMetadata.protocolResponse as HttpResponse).status.value)
        }
    }
}
