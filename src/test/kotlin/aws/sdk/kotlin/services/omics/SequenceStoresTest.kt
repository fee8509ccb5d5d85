/*
 * Covers the sequence-store and S3 access policy operations through their serializers and
 * deserializers. contextWithToken builds a context whose IdempotencyTokenProvider returns a fixed
 * string, so Create and Update bodies carry a predictable clientToken unless the request sets its
 * own. Request tests check the method, path, query and exact JSON body. In that body, members
 * appear in alphabetical order, and nested structures come from builder DSL calls or from
 * explicitly built objects. Response tests parse canned JSON, and the failure tests cover missing
 * labels, null list entries, and which error codes each operation turns into typed exceptions.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.ConflictException
import aws.sdk.kotlin.services.omics.model.CreateSequenceStoreRequest
import aws.sdk.kotlin.services.omics.model.DeleteS3AccessPolicyRequest
import aws.sdk.kotlin.services.omics.model.DeleteSequenceStoreRequest
import aws.sdk.kotlin.services.omics.model.ETagAlgorithmFamily
import aws.sdk.kotlin.services.omics.model.EncryptionType
import aws.sdk.kotlin.services.omics.model.ListSequenceStoresRequest
import aws.sdk.kotlin.services.omics.model.NotSupportedOperationException
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.S3AccessConfig
import aws.sdk.kotlin.services.omics.model.SequenceStoreFilter
import aws.sdk.kotlin.services.omics.model.UpdateSequenceStoreRequest
import aws.sdk.kotlin.services.omics.serde.CreateSequenceStoreOperationSerializer
import aws.sdk.kotlin.services.omics.serde.DeleteS3AccessPolicyOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteS3AccessPolicyOperationSerializer
import aws.sdk.kotlin.services.omics.serde.DeleteSequenceStoreOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteSequenceStoreOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListSequenceStoresOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListSequenceStoresOperationSerializer
import aws.sdk.kotlin.services.omics.serde.UpdateSequenceStoreOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.UpdateSequenceStoreOperationSerializer
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class SequenceStoresTest {
    /**
     * Each call makes a fresh context, so a token set for one test never reaches another; the
     * provider hands back the same token every time it is asked.
     */
    private fun contextWithToken(token: String) = ExecutionContext().apply {
        attributes[IdempotencyTokenProvider.Key] = IdempotencyTokenProvider { token }
    }

    @Test
    fun createSequenceStore() {
        val req = CreateSequenceStoreRequest {
            name = "store"
            description = "d"
            // An unknown family string is wrapped in SdkUnknown and written back verbatim.
            eTagAlgorithmFamily = ETagAlgorithmFamily.SdkUnknown("MD5up")
            fallbackLocation = "s3://b/f"
            propagatedSetLevelTags = listOf("t1", "t2")
            // The nested-builder forms s3AccessConfig { } and sseConfig { } set the same members
            // as assigning a built object, which the update test does instead.
            s3AccessConfig { accessLogLocation = "s3://b/logs" }
            sseConfig { type = EncryptionType.SdkUnknown("KMS"); keyArn = "arn:key" }
            tags = mapOf("k" to "v")
        }
        // The provider supplies tok-1 because the request leaves clientToken unset.
        val b = CreateSequenceStoreOperationSerializer().serialize(contextWithToken("tok-1"), req)
        assertEquals(HttpMethod.POST, b.method)
        assertEquals("/sequencestore", b.url.toString())
        assertEquals("application/json", b.headers["Content-Type"])
        assertEquals(
            """{"clientToken":"tok-1","description":"d","eTagAlgorithmFamily":"MD5up","fallbackLocation":"s3://b/f","name":"store",""" +
                """"propagatedSetLevelTags":["t1","t2"],"s3AccessConfig":{"accessLogLocation":"s3://b/logs"},""" +
                """"sseConfig":{"keyArn":"arn:key","type":"KMS"},"tags":{"k":"v"}}""",
            b.bodyText(),
        )
    }

    @Test
    fun deleteSequenceStore() {
        // The '/' in the id is encoded as %2F.
        val b = DeleteSequenceStoreOperationSerializer().serialize(ExecutionContext(), DeleteSequenceStoreRequest { id = "12/3" })
        assertEquals(HttpMethod.DELETE, b.method)
        assertEquals("/sequencestore/12%2F3", b.url.toString())
        assertNull(b.bodyText())
        // Delete answers 200 with an empty JSON object, which must parse without error.
        DeleteSequenceStoreOperationDeserializer().deserialize(ExecutionContext(), call(200, "{}"), "{}".encodeToByteArray())
    }

    @Test
    fun listSequenceStores() {
        val req = ListSequenceStoresRequest {
            // maxResults and nextToken go to the query string, while the filter is the only body
            // member, so this list call uses POST with a JSON body.
            maxResults = 5
            nextToken = "n/1"
            // createdAfter is written into the body as an ISO-8601 string.
            filter = SequenceStoreFilter { name = "st"; createdAfter = Instant.fromIso8601("2024-01-01T00:00:00Z") }
        }
        val b = ListSequenceStoresOperationSerializer().serialize(ExecutionContext(), req)
        assertEquals(HttpMethod.POST, b.method)
        assertEquals("/sequencestores?maxResults=5&nextToken=n%2F1", b.url.toString())
        assertEquals("application/json", b.headers["Content-Type"])
        assertEquals("""{"filter":{"createdAfter":"2024-01-01T00:00:00Z","name":"st"}}""", b.bodyText())

        // Only the first store carries the optional fields; the second has just arn, id and name.
        val json = """{"nextToken":"more","sequenceStores":[
            {"arn":"a1","id":"1","name":"s1","description":"d1","creationTime":"2024-01-02T03:04:05Z","fallbackLocation":"s3://f",
             "sseConfig":{"type":"KMS","keyArn":"arn:key"}},
            {"arn":"a2","id":"2","name":"s2"}]}"""
        val resp = ListSequenceStoresOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals("more", resp.nextToken)
        val stores = resp.sequenceStores!!
        assertEquals(listOf("1", "2"), stores.map { it.id })
        assertEquals(listOf("a1", "a2"), stores.map { it.arn })
        assertEquals(listOf("s1", "s2"), stores.map { it.name })
        assertEquals("d1", stores[0].description)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), stores[0].creationTime)
        assertEquals("s3://f", stores[0].fallbackLocation)
        assertEquals("arn:key", stores[0].sseConfig?.keyArn)
        // The encryption type KMS is expected wrapped in SdkUnknown.
        assertEquals(EncryptionType.SdkUnknown("KMS"), stores[0].sseConfig?.type)
    }

    @Test
    fun updateSequenceStore() {
        val req = UpdateSequenceStoreRequest {
            id = "123"
            name = "renamed"
            description = "d2"
            fallbackLocation = "s3://b/f2"
            propagatedSetLevelTags = listOf("t")
            // Here the nested config is assigned as a built object instead of through the builder
            // DSL.
            s3AccessConfig = S3AccessConfig { accessLogLocation = "s3://b/l" }
        }
        // The id becomes the path label and is left out of the body, while clientToken comes from
        // the provider.
        val b = UpdateSequenceStoreOperationSerializer().serialize(contextWithToken("tok-2"), req)
        assertEquals(HttpMethod.POST, b.method)
        assertEquals("/sequencestore/123", b.url.toString())
        assertEquals("application/json", b.headers["Content-Type"])
        assertEquals(
            """{"clientToken":"tok-2","description":"d2","fallbackLocation":"s3://b/f2","name":"renamed",""" +
                """"propagatedSetLevelTags":["t"],"s3AccessConfig":{"accessLogLocation":"s3://b/l"}}""",
            b.bodyText(),
        )

        val json = """{"arn":"a","id":"123","name":"renamed","description":"d2","creationTime":"2024-01-02T03:04:05Z",
            "fallbackLocation":"s3://b/f2","sseConfig":{"type":"KMS"},"status":"ACTIVE"}"""
        val resp = UpdateSequenceStoreOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals("a", resp.arn)
        assertEquals("123", resp.id)
        assertEquals("renamed", resp.name)
        assertEquals("d2", resp.description)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), resp.creationTime)
        assertEquals("s3://b/f2", resp.fallbackLocation)
        assertEquals(EncryptionType.SdkUnknown("KMS"), resp.sseConfig?.type)
    }

    @Test
    fun deleteS3AccessPolicy() {
        // Every ':' and '/' in the ARN is percent-encoded, so the whole ARN stays one path
        // segment.
        val req = DeleteS3AccessPolicyRequest { s3AccessPointArn = "arn:aws:s3:r:1:accesspoint/x" }
        val b = DeleteS3AccessPolicyOperationSerializer().serialize(ExecutionContext(), req)
        assertEquals(HttpMethod.DELETE, b.method)
        assertEquals("/s3accesspolicy/arn%3Aaws%3As3%3Ar%3A1%3Aaccesspoint%2Fx", b.url.toString())
        assertNull(b.bodyText())
        // DeleteS3AccessPolicy answers 200 with no payload, and a null body must be accepted.
        DeleteS3AccessPolicyOperationDeserializer().deserialize(ExecutionContext(), call(200), null)
    }

    @Test
    fun callerClientTokenIsSentUnchanged() {
        // A clientToken set on the request wins over the provider's value, for both create and
        // update.
        val create = CreateSequenceStoreOperationSerializer()
            .serialize(contextWithToken("generated"), CreateSequenceStoreRequest { clientToken = "mine" })
        assertEquals("""{"clientToken":"mine"}""", create.bodyText())
        val update = UpdateSequenceStoreOperationSerializer()
            .serialize(contextWithToken("generated"), UpdateSequenceStoreRequest { id = "1"; clientToken = "mine" })
        assertEquals("""{"clientToken":"mine"}""", update.bodyText())
    }

    @Test
    fun nullLabelIsRefused() {
        // Each request lacks the member that fills its path label, so serialization throws.
        assertFailsWith<IllegalArgumentException> { DeleteSequenceStoreOperationSerializer().serialize(ExecutionContext(), DeleteSequenceStoreRequest {}) }
        assertFailsWith<IllegalArgumentException> { UpdateSequenceStoreOperationSerializer().serialize(ExecutionContext(), UpdateSequenceStoreRequest {}) }
        assertFailsWith<IllegalArgumentException> { DeleteS3AccessPolicyOperationSerializer().serialize(ExecutionContext(), DeleteS3AccessPolicyRequest {}) }
    }

    @Test
    fun nullStoreInListIsRejected() {
        // A null entry in sequenceStores fails the whole response rather than being skipped.
        val json = """{"sequenceStores":[{"id":"1"},null]}"""
        assertFailsWith<DeserializationException> {
            ListSequenceStoresOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        }
    }

    @Test
    fun errorCodesOfThisArea() {
        // DeleteS3AccessPolicy lists NotSupportedOperationException, which most operations do not.
        val body = """{"message":"no"}"""
        val e1 = assertFailsWith<OmicsException> {
            // The header's code selects the typed NotSupportedOperationException.
            DeleteS3AccessPolicyOperationDeserializer().deserialize(
                ExecutionContext(), call(405, body, "X-Amzn-ErrorType" to "NotSupportedOperationException"), body.encodeToByteArray())
        }
        assertIs<NotSupportedOperationException>(e1)
        // DeleteSequenceStore picks a deserializer first and falls back to OmicsException when none matches.
        val e2 = assertFailsWith<OmicsException> {
            DeleteSequenceStoreOperationDeserializer().deserialize(
                ExecutionContext(), call(409, body, "X-Amzn-ErrorType" to "ConflictException"), body.encodeToByteArray())
        }
        assertIs<ConflictException>(e2)
        val e3 = assertFailsWith<OmicsException> {
            DeleteSequenceStoreOperationDeserializer().deserialize(
                ExecutionContext(), call(400, body, "X-Amzn-ErrorType" to "OtherException"), body.encodeToByteArray())
        }
        // The unknown code falls back to the base class itself, which still carries the body's
        // message and the header's code.
        assertEquals(OmicsException::class, e3::class)
        assertEquals("no", e3.message)
        assertEquals("OtherException", e3.sdkErrorMetadata.errorCode)
    }
}
