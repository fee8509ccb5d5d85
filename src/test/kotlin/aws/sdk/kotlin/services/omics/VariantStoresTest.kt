/*
 * Covers the variant store and variant import job operations at the serde level. Each test
 * serializes a request model and checks the method, path, query and JSON body, then deserializes a
 * canned response and checks every member it sets. Responses go through the call helper with a 200
 * status. The cancel test is the exception: it uses a 404 with an error-type header to reach the
 * error path. Further tests pin the edge rules: placeholders for missing required members, and
 * nulls dropped or rejected depending on the operation. Others cover the ReferenceItem union's
 * unknown and empty cases and the refusal of unset path labels.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.CreateVariantStoreRequest
import aws.sdk.kotlin.services.omics.model.DeleteVariantStoreRequest
import aws.sdk.kotlin.services.omics.model.EncryptionType
import aws.sdk.kotlin.services.omics.model.JobStatus
import aws.sdk.kotlin.services.omics.model.ListVariantImportJobsFilter
import aws.sdk.kotlin.services.omics.model.ListVariantImportJobsRequest
import aws.sdk.kotlin.services.omics.model.ListVariantStoresFilter
import aws.sdk.kotlin.services.omics.model.ListVariantStoresRequest
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ReferenceItem
import aws.sdk.kotlin.services.omics.model.ResourceNotFoundException
import aws.sdk.kotlin.services.omics.model.SseConfig
import aws.sdk.kotlin.services.omics.model.StartVariantImportJobRequest
import aws.sdk.kotlin.services.omics.model.StoreStatus
import aws.sdk.kotlin.services.omics.model.UpdateVariantStoreRequest
import aws.sdk.kotlin.services.omics.model.VariantImportItemSource
import aws.sdk.kotlin.services.omics.serde.CancelVariantImportJobOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.CreateVariantStoreOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.CreateVariantStoreOperationSerializer
import aws.sdk.kotlin.services.omics.serde.DeleteVariantStoreOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteVariantStoreOperationSerializer
import aws.sdk.kotlin.services.omics.serde.GetVariantImportJobOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListVariantImportJobsOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListVariantStoresOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListVariantStoresOperationSerializer
import aws.sdk.kotlin.services.omics.serde.StartVariantImportJobOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.StartVariantImportJobOperationSerializer
import aws.sdk.kotlin.services.omics.serde.UpdateVariantStoreOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.UpdateVariantStoreOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class VariantStoresTest {
    /**
     * t1 and t2 are parsed from the same ISO-8601 strings the canned bodies carry, so equality
     * shows the deserializer reads those timestamps to the same instants.
     */
    private val t1 = Instant.fromIso8601("2024-01-02T03:04:05Z")
    private val t2 = Instant.fromIso8601("2024-02-03T04:05:06Z")

    @Test
    fun createVariantStore() {
        val req = CreateVariantStoreRequest {
            name = "vs"
            description = "d"
            reference = ReferenceItem.ReferenceArn("arn:ref")
            // An SdkUnknown encryption type is still written as its raw string, as the body below
            // shows with "KMS".
            sseConfig = SseConfig { type = EncryptionType.SdkUnknown("KMS"); keyArn = "arn:k" }
            tags = mapOf("k" to "v")
        }
        val b = CreateVariantStoreOperationSerializer().serialize(ExecutionContext(), req)
        assertEquals(HttpMethod.POST, b.method)
        assertEquals("/variantStore", b.url.toString())
        assertEquals("application/json", b.headers["Content-Type"])
        // Keys come out in the serializer's order, which here is alphabetical at both levels, not
        // the order the builder set them. reference is written as an object holding only its
        // active member.
        assertEquals(
            """{"description":"d","name":"vs","reference":{"referenceArn":"arn:ref"},"sseConfig":{"keyArn":"arn:k","type":"KMS"},"tags":{"k":"v"}}""",
            b.bodyText(),
        )

        val json = """{"creationTime":"2024-01-02T03:04:05Z","id":"vs-1","name":"vs","reference":{"referenceArn":"arn:ref"},"status":"CREATING"}"""
        // The same JSON goes in twice, inside the HttpCall and as the payload argument.
        val resp = CreateVariantStoreOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals(t1, resp.creationTime)
        assertEquals("vs-1", resp.id)
        assertEquals("vs", resp.name)
        assertEquals(ReferenceItem.ReferenceArn("arn:ref"), resp.reference)
        // The code names no store statuses, so every value arrives as SdkUnknown.
        assertEquals(StoreStatus.SdkUnknown("CREATING"), resp.status)
    }

    @Test
    fun deleteVariantStore() {
        val b = DeleteVariantStoreOperationSerializer().serialize(ExecutionContext(), DeleteVariantStoreRequest { name = "vs/1"; force = true })
        assertEquals(HttpMethod.DELETE, b.method)
        // name is a path label, so "vs/1" becomes vs%2F1. force is written to the query string as
        // true.
        assertEquals("/variantStore/vs%2F1?force=true", b.url.toString())
        // The DELETE request has no body at all.
        assertNull(b.bodyText())

        val json = """{"status":"DELETING"}"""
        val resp = DeleteVariantStoreOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals(StoreStatus.SdkUnknown("DELETING"), resp.status)
        // status is required: a body without it gets the placeholder instead of failing to build.
        val empty = DeleteVariantStoreOperationDeserializer().deserialize(ExecutionContext(), call(200, "{}"), "{}".encodeToByteArray())
        assertEquals(StoreStatus.SdkUnknown("no value provided"), empty.status)
    }

    @Test
    fun listVariantStores() {
        val req = ListVariantStoresRequest {
            maxResults = 5
            nextToken = "a/b"
            ids = listOf("1", "2")
            filter = ListVariantStoresFilter { status = StoreStatus.SdkUnknown("ACTIVE") }
        }
        val b = ListVariantStoresOperationSerializer().serialize(ExecutionContext(), req)
        assertEquals(HttpMethod.POST, b.method)
        // maxResults and nextToken go to the query string, with "a/b" encoded as a%2Fb. ids and
        // filter go to the JSON body instead.
        assertEquals("/variantStores?maxResults=5&nextToken=a%2Fb", b.url.toString())
        assertEquals("application/json", b.headers["Content-Type"])
        assertEquals("""{"filter":{"status":"ACTIVE"},"ids":["1","2"]}""", b.bodyText())

        val json = """{"nextToken":"n","variantStores":[
            {"creationTime":"2024-01-02T03:04:05Z","description":"d","id":"1","name":"a","reference":{"referenceArn":"arn:ref"},
             "sseConfig":{"type":"KMS"},"status":"ACTIVE","statusMessage":"ok","storeArn":"arn:s","storeSizeBytes":5000000000,
             "updateTime":"2024-02-03T04:05:06Z"},
            {"id":"2","name":"b"}]}"""
        val resp = ListVariantStoresOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals("n", resp.nextToken)
        // Destructuring takes the first two elements and throws if the list holds fewer.
        val (first, second) = resp.variantStores!!
        assertEquals(t1, first.creationTime)
        assertEquals("d", first.description)
        assertEquals("1", first.id)
        assertEquals("a", first.name)
        assertEquals(ReferenceItem.ReferenceArn("arn:ref"), first.reference)
        assertEquals(EncryptionType.SdkUnknown("KMS"), first.sseConfig?.type)
        assertEquals(StoreStatus.SdkUnknown("ACTIVE"), first.status)
        assertEquals("ok", first.statusMessage)
        assertEquals("arn:s", first.storeArn)
        // 5_000_000_000 is larger than Int.MAX_VALUE, so this checks that storeSizeBytes is read
        // as a Long without overflow.
        assertEquals(5_000_000_000L, first.storeSizeBytes)
        assertEquals(t2, first.updateTime)
        // Missing required members of an item get placeholders, so a partial item still builds.
        assertEquals("2", second.id)
        assertEquals("", second.storeArn)
        assertEquals(0L, second.storeSizeBytes)
        assertEquals(Instant.fromEpochSeconds(0), second.creationTime)
        assertEquals(StoreStatus.SdkUnknown("no value provided"), second.status)
        // reference is a union and gets no placeholder: it stays null when the item leaves it out.
        assertNull(second.reference)
    }

    @Test
    fun updateVariantStore() {
        val b = UpdateVariantStoreOperationSerializer().serialize(ExecutionContext(), UpdateVariantStoreRequest { name = "vs 1"; description = "new" })
        assertEquals(HttpMethod.POST, b.method)
        // The space in the label becomes %20. The name is not repeated in the body, so only
        // description is sent there.
        assertEquals("/variantStore/vs%201", b.url.toString())
        assertEquals("application/json", b.headers["Content-Type"])
        assertEquals("""{"description":"new"}""", b.bodyText())

        val json = """{"creationTime":"2024-01-02T03:04:05Z","description":"new","id":"vs-1","name":"vs 1",
            "reference":{"referenceArn":"arn:ref"},"status":"UPDATING","updateTime":"2024-02-03T04:05:06Z"}"""
        val resp = UpdateVariantStoreOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals(t1, resp.creationTime)
        assertEquals("new", resp.description)
        assertEquals("vs-1", resp.id)
        assertEquals("vs 1", resp.name)
        assertEquals(ReferenceItem.ReferenceArn("arn:ref"), resp.reference)
        assertEquals(StoreStatus.SdkUnknown("UPDATING"), resp.status)
        assertEquals(t2, resp.updateTime)
    }

    @Test
    fun getVariantImportJob() {
        val json = """{"annotationFields":{"a":"1","b":"2"},"completionTime":"2024-02-03T04:05:06Z","creationTime":"2024-01-02T03:04:05Z",
            "destinationName":"vs","id":"job-1","items":[{"jobStatus":"COMPLETED","source":"s3://b/1.vcf"},
            {"source":"s3://b/2.vcf"}],"roleArn":"arn:role","runLeftNormalization":true,"status":"IN_PROGRESS","statusMessage":"sm",
            "updateTime":"2024-02-03T04:05:06Z"}"""
        val resp = GetVariantImportJobOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals(mapOf("a" to "1", "b" to "2"), resp.annotationFields)
        assertEquals(t2, resp.completionTime)
        assertEquals(t1, resp.creationTime)
        assertEquals("vs", resp.destinationName)
        assertEquals("job-1", resp.id)
        assertEquals(listOf("s3://b/1.vcf", "s3://b/2.vcf"), resp.items?.map { it.source })
        // Only the first item carries a jobStatus. The second has just a source and still builds.
        assertEquals(JobStatus.SdkUnknown("COMPLETED"), resp.items?.get(0)?.jobStatus)
        assertEquals("arn:role", resp.roleArn)
        assertEquals(true, resp.runLeftNormalization)
        assertEquals(JobStatus.SdkUnknown("IN_PROGRESS"), resp.status)
        assertEquals("sm", resp.statusMessage)
        assertEquals(t2, resp.updateTime)
    }

    @Test
    fun getVariantImportJobDropsNulls() {
        // Unlike the list of variant stores, a null item or a null annotation value is dropped, not rejected.
        val json = """{"annotationFields":{"a":null,"b":"2"},"items":[null,{"source":"s"}]}"""
        val resp = GetVariantImportJobOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals(mapOf("b" to "2"), resp.annotationFields)
        assertEquals(listOf("s"), resp.items?.map { it.source })
    }

    @Test
    fun listVariantImportJobs() {
        val req = ListVariantImportJobsRequest {
            maxResults = 3
            nextToken = "t"
            ids = listOf("j1")
            filter = ListVariantImportJobsFilter { status = JobStatus.SdkUnknown("FAILED") }
        }
        val b = ListVariantImportJobsOperationSerializer().serialize(ExecutionContext(), req)
        assertEquals(HttpMethod.POST, b.method)
        // The path here is /import/variants, and nextToken "t" needs no encoding. As with variant
        // stores, ids and filter stay in the body.
        assertEquals("/import/variants?maxResults=3&nextToken=t", b.url.toString())
        assertEquals("application/json", b.headers["Content-Type"])
        assertEquals("""{"filter":{"status":"FAILED"},"ids":["j1"]}""", b.bodyText())
    }

    @Test
    fun startVariantImportJob() {
        val req = StartVariantImportJobRequest {
            destinationName = "vs"
            roleArn = "arn:role"
            // runLeftNormalization is set to false explicitly, and the body below writes it as
            // false.
            runLeftNormalization = false
            annotationFields = mapOf("k" to "v")
            items = listOf(VariantImportItemSource { source = "s3://b/1.vcf" }, VariantImportItemSource { source = "s3://b/2.vcf" })
        }
        val b = StartVariantImportJobOperationSerializer().serialize(ExecutionContext(), req)
        assertEquals(HttpMethod.POST, b.method)
        assertEquals("/import/variant", b.url.toString())
        assertEquals("application/json", b.headers["Content-Type"])
        assertEquals(
            """{"annotationFields":{"k":"v"},"destinationName":"vs","items":[{"source":"s3://b/1.vcf"},{"source":"s3://b/2.vcf"}],""" +
                """"roleArn":"arn:role","runLeftNormalization":false}""",
            b.bodyText(),
        )

        val json = """{"jobId":"job-9"}"""
        val resp = StartVariantImportJobOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals("job-9", resp.jobId)
    }

    @Test
    fun cancelVariantImportJob() {
        // With status 200 and a null payload, the cancel deserializer returns without throwing.
        CancelVariantImportJobOperationDeserializer().deserialize(ExecutionContext(), call(200), null)
        val body = """{"message":"no job"}"""
        val e = assertFailsWith<OmicsException> {
            CancelVariantImportJobOperationDeserializer().deserialize(
                ExecutionContext(), call(404, body, "X-Amzn-ErrorType" to "ResourceNotFoundException"), body.encodeToByteArray())
        }
        assertIs<ResourceNotFoundException>(e)
        assertEquals("no job", e.message)
    }

    @Test
    fun referenceItemUnion() {
        // "__type" is ignored; another key gives SdkUnknown; an empty object has no member and is rejected.
        fun read(ref: String) = """{"reference":$ref}""".let {
            UpdateVariantStoreOperationDeserializer().deserialize(ExecutionContext(), call(200, it), it.encodeToByteArray()).reference
        }
        assertEquals(ReferenceItem.ReferenceArn("arn:r"), read("""{"__type":"x","referenceArn":"arn:r"}"""))
        assertEquals(ReferenceItem.SdkUnknown, read("""{"other":"x"}"""))
        assertFailsWith<DeserializationException> { read("{}") }
        // SdkUnknown has no wire form.
        assertFailsWith<SerializationException> {
            CreateVariantStoreOperationSerializer().serialize(ExecutionContext(), CreateVariantStoreRequest { reference = ReferenceItem.SdkUnknown })
        }
    }

    @Test
    fun nullLabelIsRefused() {
        // Delete and update both use name as a path label, so leaving it unset is refused before
        // any request is built.
        assertFailsWith<IllegalArgumentException> { DeleteVariantStoreOperationSerializer().serialize(ExecutionContext(), DeleteVariantStoreRequest {}) }
        assertFailsWith<IllegalArgumentException> { UpdateVariantStoreOperationSerializer().serialize(ExecutionContext(), UpdateVariantStoreRequest {}) }
    }

    @Test
    fun nullStoreInListIsRejected() {
        // The first store is valid, so the failure comes from the null element alone.
        val json = """{"variantStores":[{"id":"1"},null]}"""
        assertFailsWith<DeserializationException> {
            ListVariantStoresOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        }
    }
}
