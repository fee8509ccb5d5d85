/*
 * Exercises the annotation store and annotation import job operations at the serde level. Request
 * serializers are checked for method, URL, headers and body text, and response deserializers are
 * fed JSON bytes together with a status. The tests also pin down edge cases: unknown keys and
 * union members, empty unions, null list elements and map values, missing members and a mapped
 * error code.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.CancelAnnotationImportJobRequest
import aws.sdk.kotlin.services.omics.model.ConflictException
import aws.sdk.kotlin.services.omics.model.FormatOptions
import aws.sdk.kotlin.services.omics.model.GetAnnotationImportJobRequest
import aws.sdk.kotlin.services.omics.model.JobStatus
import aws.sdk.kotlin.services.omics.model.ReferenceItem
import aws.sdk.kotlin.services.omics.model.StoreFormat
import aws.sdk.kotlin.services.omics.model.StoreOptions
import aws.sdk.kotlin.services.omics.model.StoreStatus
import aws.sdk.kotlin.services.omics.model.UpdateAnnotationStoreRequest
import aws.sdk.kotlin.services.omics.serde.CancelAnnotationImportJobOperationSerializer
import aws.sdk.kotlin.services.omics.serde.CreateAnnotationStoreOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.GetAnnotationImportJobOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.GetAnnotationImportJobOperationSerializer
import aws.sdk.kotlin.services.omics.serde.GetAnnotationStoreOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.UpdateAnnotationStoreOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.UpdateAnnotationStoreOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class AnnotationStoresTest {
    /**
     * One empty ExecutionContext is passed to every serializer and deserializer call.
     */
    private val ctx = ExecutionContext()

    @Test
    fun createAnnotationStoreReadsTheNewStore() {
        // The extra key holds a nested object, to show that an unknown key is skipped whole. The
        // empty tsvStoreOptions object still picks that union member.
        val json = """{"id":"s1","name":"store","status":"CREATING","storeFormat":"GFF",
            "creationTime":"2024-01-02T03:04:05Z","reference":{"referenceArn":"arn:ref"},
            "storeOptions":{"tsvStoreOptions":{}},"extra":{"a":1}}"""
        val r = CreateAnnotationStoreOperationDeserializer().deserialize(ctx, call(200, json), json.encodeToByteArray())
        assertEquals("s1", r.id)
        assertEquals("store", r.name)
        assertEquals(StoreStatus.fromValue("CREATING"), r.status)
        assertEquals(StoreFormat.fromValue("GFF"), r.storeFormat)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), r.creationTime)
        assertEquals(ReferenceItem.ReferenceArn("arn:ref"), r.reference)
        assertIs<StoreOptions.TsvStoreOptions>(r.storeOptions)
    }

    @Test
    fun getAnnotationStoreReadsTheStore() {
        // 5000000000 is above the Int limit of 2147483647, so this checks that storeSizeBytes is
        // read as a Long. sseConfig lists type before keyArn to show that key order does not
        // matter.
        val json = """{"id":"s1","name":"store","description":"d","status":"ACTIVE","statusMessage":"ok",
            "storeArn":"arn:store","storeSizeBytes":5000000000,"storeFormat":"VCF",
            "creationTime":"2024-01-02T03:04:05Z","updateTime":"2024-02-03T04:05:06Z",
            "reference":{"referenceArn":"arn:ref"},"sseConfig":{"type":"KMS","keyArn":"arn:key"}}"""
        val r = GetAnnotationStoreOperationDeserializer().deserialize(ctx, call(200, json), json.encodeToByteArray())
        assertEquals("s1", r.id)
        assertEquals("d", r.description)
        assertEquals("ok", r.statusMessage)
        assertEquals("arn:store", r.storeArn)
        assertEquals(5000000000L, r.storeSizeBytes)
        assertEquals(StoreStatus.fromValue("ACTIVE"), r.status)
        assertEquals(Instant.fromIso8601("2024-02-03T04:05:06Z"), r.updateTime)
        assertEquals("arn:key", r.sseConfig?.keyArn)
    }

    @Test
    fun updateAnnotationStoreSendsTheDescriptionAndReadsTheStore() {
        // name is the path label, so its space becomes %20 in the URL and only description reaches
        // the body.
        val req = UpdateAnnotationStoreRequest { name = "my store"; description = "new" }
        val http = UpdateAnnotationStoreOperationSerializer().serialize(ctx, req)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/annotationStore/my%20store", http.url.toString())
        assertEquals("application/json", http.headers["Content-Type"])
        // The body is compared as exact text, so key order and spacing in the serializer's output
        // matter here.
        assertEquals("""{"description":"new"}""", http.bodyText())

        val json = """{"id":"s1","name":"my store","description":"new","status":"UPDATING",
            "creationTime":"2024-01-02T03:04:05Z","updateTime":"2024-02-03T04:05:06Z"}"""
        val r = UpdateAnnotationStoreOperationDeserializer().deserialize(ctx, call(200, json), json.encodeToByteArray())
        assertEquals("my store", r.name)
        assertEquals("new", r.description)
        assertEquals(Instant.fromIso8601("2024-02-03T04:05:06Z"), r.updateTime)
    }

    @Test
    fun updateAnnotationStoreWithoutDescriptionStillSendsAJsonObject() {
        // Without a description the body is still {} and still gets a JSON Content-Type.
        val http = UpdateAnnotationStoreOperationSerializer().serialize(ctx, UpdateAnnotationStoreRequest { name = "s" })
        assertEquals("{}", http.bodyText())
        assertEquals("application/json", http.headers["Content-Type"])
    }

    @Test
    fun getAnnotationImportJobAsksByIdAndReadsTheJob() {
        // The slash in "j/1" is escaped to %2F so the id stays one path segment. A GET carries no
        // body, so bodyText is null.
        val http = GetAnnotationImportJobOperationSerializer().serialize(ctx, GetAnnotationImportJobRequest { jobId = "j/1" })
        assertEquals(HttpMethod.GET, http.method)
        assertEquals("/import/annotation/j%2F1", http.url.toString())
        assertNull(http.bodyText())

        // Inside this raw string, \t stays a JSON escape for a tab. The items must keep their
        // order, and the second item's FAILED status is checked by index.
        val json = """{"id":"j1","destinationName":"store","versionName":"v1","roleArn":"arn:role",
            "status":"COMPLETED","statusMessage":"done","runLeftNormalization":true,
            "creationTime":"2024-01-02T03:04:05Z","updateTime":"2024-01-02T04:04:05Z","completionTime":"2024-01-02T05:04:05Z",
            "items":[{"source":"s3://b/a.tsv","jobStatus":"COMPLETED"},{"source":"s3://b/b.tsv","jobStatus":"FAILED"}],
            "formatOptions":{"tsvOptions":{"readOptions":{"sep":"\t","header":true,"quoteAll":false}}},
            "annotationFields":{"a":"1","b":"2"}}"""
        val r = GetAnnotationImportJobOperationDeserializer().deserialize(ctx, call(200, json), json.encodeToByteArray())
        assertEquals("j1", r.id)
        assertEquals("store", r.destinationName)
        assertEquals("arn:role", r.roleArn)
        assertEquals(JobStatus.fromValue("COMPLETED"), r.status)
        assertEquals(true, r.runLeftNormalization)
        assertEquals(Instant.fromIso8601("2024-01-02T05:04:05Z"), r.completionTime)
        assertEquals(listOf("s3://b/a.tsv", "s3://b/b.tsv"), r.items?.map { it.source })
        assertEquals(JobStatus.fromValue("FAILED"), r.items?.get(1)?.jobStatus)
        // This only checks that readOptions was read at all; its sep, header and quoteAll values
        // are not compared.
        assertEquals(true, assertIs<FormatOptions.TsvOptions>(r.formatOptions).value.readOptions != null)
        assertEquals(mapOf("a" to "1", "b" to "2"), r.annotationFields)
    }

    @Test
    fun cancelAnnotationImportJobDeletesTheJob() {
        // Cancel uses DELETE on the same path shape as the get and sends no body.
        val http = CancelAnnotationImportJobOperationSerializer().serialize(ctx, CancelAnnotationImportJobRequest { jobId = "j1" })
        assertEquals(HttpMethod.DELETE, http.method)
        assertEquals("/import/annotation/j1", http.url.toString())
        assertNull(http.bodyText())
    }

    @Test
    fun aNullPathLabelIsRefused() {
        // Each request leaves its path label null, so the require in the URL step throws
        // IllegalArgumentException. For the update, that label is name.
        assertFailsWith<IllegalArgumentException> { UpdateAnnotationStoreOperationSerializer().serialize(ctx, UpdateAnnotationStoreRequest { description = "d" }) }
        assertFailsWith<IllegalArgumentException> { GetAnnotationImportJobOperationSerializer().serialize(ctx, GetAnnotationImportJobRequest { }) }
        assertFailsWith<IllegalArgumentException> { CancelAnnotationImportJobOperationSerializer().serialize(ctx, CancelAnnotationImportJobRequest { }) }
    }

    /**
     * Runs the import job deserializer on a 200 response whose body is the given JSON.
     */
    private fun importJob(json: String) =
        GetAnnotationImportJobOperationDeserializer().deserialize(ctx, call(200, json), json.encodeToByteArray())

    @Test
    fun formatOptionsTakesTheVcfMemberAnUnknownMemberOrRefusesAnEmptyObject() {
        // vcfOptions maps to VcfOptions with absent flags left null. An unrecognized member such
        // as bedOptions becomes SdkUnknown instead of failing, and an object naming no member
        // throws DeserializationException.
        val vcf = assertIs<FormatOptions.VcfOptions>(importJob("""{"formatOptions":{"vcfOptions":{"ignoreQualField":true}}}""").formatOptions)
        assertEquals(true, vcf.value.ignoreQualField)
        assertNull(vcf.value.ignoreFilterField)
        assertEquals(FormatOptions.SdkUnknown, importJob("""{"formatOptions":{"bedOptions":{}}}""").formatOptions)
        assertFailsWith<DeserializationException> { importJob("""{"formatOptions":{}}""") }
    }

    @Test
    fun aNullListElementOrMapValueIsRejected() {
        // A null inside the items list, or as a map value, fails the whole parse instead of being
        // dropped.
        assertFailsWith<DeserializationException> { importJob("""{"items":[{"source":"s","jobStatus":"FAILED"},null]}""") }
        assertFailsWith<DeserializationException> { importJob("""{"annotationFields":{"a":null}}""") }
    }

    @Test
    fun aResponseMissingRequiredMembersStillBuildsWithDefaults() {
        // An empty object still builds: the job's members stay null, while the store gets defaults
        // of 0 for storeSizeBytes and SdkUnknown("no value provided") for status.
        val job = importJob("{}")
        assertNull(job.id)
        assertNull(job.status)
        assertNull(job.runLeftNormalization)
        assertNull(job.completionTime)
        val store = GetAnnotationStoreOperationDeserializer().deserialize(ctx, call(200, "{}"), "{}".encodeToByteArray())
        assertEquals(0L, store.storeSizeBytes)
        assertEquals(StoreStatus.SdkUnknown("no value provided"), store.status)
    }

    @Test
    fun createAnnotationStoreMapsAConflictToConflictException() {
        // The 409 status marks an error, and the X-Amzn-ErrorType header supplies the code that
        // picks ConflictException. Its message comes from the body's message key.
        val body = """{"message":"exists"}"""
        val ex = assertFailsWith<ConflictException> {
            CreateAnnotationStoreOperationDeserializer().deserialize(
                ctx, call(409, body, "X-Amzn-ErrorType" to "ConflictException"), body.encodeToByteArray())
        }
        assertEquals("exists", ex.message)
    }
}
