/*
 * Covers the read-set and sequence-store operations. For each operation, the serializer must put
 * labels in the path, paging members in the query and the remaining members in a JSON body. The
 * deserializer must read the response shape, including 64-bit sizes, timestamps, nested structures
 * and lists. Further tests check that unset path labels are refused, that null list elements fail,
 * that absent required members get fallback values, and that errors map to typed exceptions by
 * header, with or without a body. One test runs deserialized pages through the paginator's
 * collector, and one ExecutionContext is shared by every call in the class.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.BatchDeleteReadSetRequest
import aws.sdk.kotlin.services.omics.model.CreateMultipartReadSetUploadRequest
import aws.sdk.kotlin.services.omics.model.FileType
import aws.sdk.kotlin.services.omics.model.GetReadSetMetadataRequest
import aws.sdk.kotlin.services.omics.model.ListReadSetUploadPartsRequest
import aws.sdk.kotlin.services.omics.model.NotSupportedOperationException
import aws.sdk.kotlin.services.omics.model.ReadSetListItem
import aws.sdk.kotlin.services.omics.model.ReadSetPartSource
import aws.sdk.kotlin.services.omics.model.ReadSetStatus
import aws.sdk.kotlin.services.omics.model.ReadSetUploadPartListFilter
import aws.sdk.kotlin.services.omics.model.ResourceNotFoundException
import aws.sdk.kotlin.services.omics.paginators.ReadSetsCollector
import aws.sdk.kotlin.services.omics.serde.BatchDeleteReadSetOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.BatchDeleteReadSetOperationSerializer
import aws.sdk.kotlin.services.omics.serde.CreateMultipartReadSetUploadOperationSerializer
import aws.sdk.kotlin.services.omics.serde.GetReadSetActivationJobOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.GetReadSetMetadataOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.GetReadSetMetadataOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListReadSetUploadPartsOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListReadSetUploadPartsOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListReadSetsOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ReadSetsTest {
    private val context = ExecutionContext()

    @Test
    fun batchDeleteReadSet() {
        val request = BatchDeleteReadSetOperationSerializer().serialize(context, BatchDeleteReadSetRequest {
            sequenceStoreId = "store 1"
            ids = listOf("rs-1", "rs-2")
        })
        assertEquals(HttpMethod.POST, request.method)
        // The space in "store 1" is encoded as %20, and the store id is the only path label.
        assertEquals("/sequencestore/store%201/readset/batch/delete", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        // The ids list alone makes up the body, and sequenceStoreId is not repeated in it.
        assertEquals("""{"ids":["rs-1","rs-2"]}""", request.bodyText())

        // Per-item failures arrive inside a 200 response, not as an error status, and must be read
        // as a list of two entries.
        val body = """{"errors":[{"id":"rs-1","code":"404","message":"gone"},{"id":"rs-2","code":"409","message":"busy"}]}"""
        val response = BatchDeleteReadSetOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        assertEquals(2, response.errors?.size)
    }

    @Test
    fun createMultipartReadSetUpload() {
        val request = CreateMultipartReadSetUploadOperationSerializer().serialize(context, CreateMultipartReadSetUploadRequest {
            sequenceStoreId = "s/1"
            name = "reads"
            // fromValue builds the enum from its wire string, which is written back unchanged in
            // the body.
            sourceFileType = FileType.fromValue("FASTQ")
            tags = mapOf("team" to "a")
        })
        assertEquals(HttpMethod.POST, request.method)
        // The slash in "s/1" becomes %2F, so the store id stays a single path segment.
        assertEquals("/sequencestore/s%2F1/upload", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        // Body members are written in alphabetical order, and the sequenceStoreId path label is
        // left out of the body.
        assertEquals("""{"name":"reads","sourceFileType":"FASTQ","tags":{"team":"a"}}""", request.bodyText())
    }

    @Test
    fun listReadSetUploadParts() {
        val request = ListReadSetUploadPartsOperationSerializer().serialize(context, ListReadSetUploadPartsRequest {
            sequenceStoreId = "s-1"
            uploadId = "u 1"
            partSource = ReadSetPartSource.fromValue("SOURCE1")
            maxResults = 2
            nextToken = "a+b"
            // The empty filter is set rather than null, so it is still sent, as {} in the body.
            filter = ReadSetUploadPartListFilter {}
        })
        assertEquals(HttpMethod.POST, request.method)
        // Both labels go in the path and both paging members in the query. The plus in "a+b" is
        // encoded as %2B, so it is not read as a space.
        assertEquals("/sequencestore/s-1/upload/u%201/parts?maxResults=2&nextToken=a%2Bb", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        // Only filter and partSource go into the body, sorted by name.
        assertEquals("""{"filter":{},"partSource":"SOURCE1"}""", request.bodyText())

        // 3000000000 is above Int.MAX_VALUE (2147483647), so partSize must be read as a Long. The
        // first part has only creationTime and the second only lastUpdatedTime.
        val body = """{"nextToken":"t2","parts":[
            {"partNumber":1,"partSize":3000000000,"partSource":"SOURCE1","checksum":"c1","creationTime":"2024-01-02T03:04:05Z"},
            {"partNumber":2,"partSize":5,"partSource":"SOURCE2","checksum":"c2","lastUpdatedTime":"2024-01-02T03:04:06Z"}]}"""
        val response = ListReadSetUploadPartsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        assertEquals("t2", response.nextToken)
        val parts = response.parts!!
        assertEquals(listOf(1, 2), parts.map { it.partNumber })
        assertEquals(listOf(3000000000L, 5L), parts.map { it.partSize })
        // partSource is compared through its wire value, which works the same for named and
        // unknown values.
        assertEquals(listOf("SOURCE1", "SOURCE2"), parts.map { it.partSource?.value })
        assertEquals(listOf("c1", "c2"), parts.map { it.checksum })
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), parts[0].creationTime)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:06Z"), parts[1].lastUpdatedTime)
    }

    @Test
    fun listReadSetsOverTwoPages() {
        // The first page carries a nextToken and two read sets. The etag and sequenceInformation
        // objects are nested structures, and totalReadCount is read as a Long.
        val page1 = """{"nextToken":"t2","readSets":[{"id":"rs-1","status":"ACTIVE","fileType":"BAM","creationTime":"2024-01-02T03:04:05Z",
            "etag":{"algorithm":"BAM_MD5up","source1":"e1"},"sequenceInformation":{"totalReadCount":7}},{"id":"rs-2","name":"n2"}]}"""
        // The second page has no nextToken key, so the token check below expects null for it.
        val page2 = """{"readSets":[{"id":"rs-3","sequenceStoreId":"s-1","arn":"arn:rs-3"}]}"""
        val responses = listOf(page1, page2).map {
            ListReadSetsOperationDeserializer().deserialize(context, call(200, it), it.encodeToByteArray())
        }
        val first = responses[0].readSets!![0]
        assertEquals(ReadSetStatus.SdkUnknown("ACTIVE"), first.status)
        assertEquals("BAM", first.fileType?.value)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), first.creationTime)
        assertEquals("BAM_MD5up", first.etag?.algorithm?.value)
        assertEquals(7L, first.sequenceInformation?.totalReadCount)
        assertEquals(listOf("t2", null), responses.map { it.nextToken })

        // The paginator's collector flattens the pages into their read sets, in page order.
        val items = runBlocking {
            // ReadSetsCollector is given the flow builder's own collector and is then used to
            // collect the page flow. Every read set it emits therefore reaches toList, so two
            // pages give three items.
            flow<ReadSetListItem> { responses.asFlow().collect(ReadSetsCollector(this)) }.toList()
        }
        assertEquals(listOf("rs-1", "rs-2", "rs-3"), items.map { it.id })
    }

    @Test
    fun getReadSetMetadata() {
        val request = GetReadSetMetadataOperationSerializer().serialize(context, GetReadSetMetadataRequest {
            sequenceStoreId = "s-1"
            id = "rs/1"
        })
        assertEquals(HttpMethod.GET, request.method)
        // The slash in the read-set id "rs/1" is encoded as %2F.
        assertEquals("/sequencestore/s-1/readset/rs%2F1/metadata", request.url.toString())
        assertEquals(null, request.bodyText())

        // The unknown key holds an array with an object inside, and all of it must be skipped.
        // totalBaseCount is 4000000000, above the Int range, so it must be read as a Long.
        val body = """{"arn":"arn:rs-1","id":"rs-1","sequenceStoreId":"s-1","status":"ACTIVE","fileType":"CRAM",
            "creationTime":"2024-01-02T03:04:05Z","creationType":"UPLOAD","name":"n","unknown":[1,{"a":2}],
            "etag":{"algorithm":"CRAM_MD5up","source1":"e1","source2":"e2"},
            "files":{"source1":{"totalParts":2},"index":{"totalParts":1}},
            "sequenceInformation":{"alignment":"ALIGNED","generatedFrom":"g","totalBaseCount":4000000000,"totalReadCount":9}}"""
        val response = GetReadSetMetadataOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        assertEquals(listOf("arn:rs-1", "rs-1", "s-1", "n"), listOf(response.arn, response.id, response.sequenceStoreId, response.name))
        // status and fileType are read without safe calls, which means the response holds them as
        // non-null, while creationType is nullable.
        assertEquals(listOf("ACTIVE", "CRAM", "UPLOAD"), listOf(response.status.value, response.fileType.value, response.creationType?.value))
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), response.creationTime)
        assertEquals(listOf("CRAM_MD5up", "e1", "e2"), response.etag?.let { listOf(it.algorithm?.value, it.source1, it.source2) })
        // Only the presence of files is checked, not its contents.
        assertEquals(true, response.files != null)
        val info = response.sequenceInformation!!
        assertEquals(listOf("ALIGNED", "g"), listOf(info.alignment, info.generatedFrom))
        assertEquals(listOf(4000000000L, 9L), listOf(info.totalBaseCount, info.totalReadCount))
    }

    @Test
    fun getReadSetMetadataFillsMissingRequiredMembers() {
        // An empty object leaves every required member absent. Instead of failing, the
        // deserializer fills each one with a fallback: empty strings, epoch second 0, and
        // SdkUnknown holding "no value provided" for the enums.
        val response = GetReadSetMetadataOperationDeserializer().deserialize(context, call(200, "{}"), "{}".encodeToByteArray())
        assertEquals(listOf("", "", ""), listOf(response.arn, response.id, response.sequenceStoreId))
        assertEquals(Instant.fromEpochSeconds(0), response.creationTime)
        assertEquals(FileType.SdkUnknown("no value provided"), response.fileType)
        assertEquals(ReadSetStatus.SdkUnknown("no value provided"), response.status)
    }

    @Test
    fun getReadSetActivationJob() {
        val body = """{"id":"job-1","sequenceStoreId":"s-1","status":"COMPLETED",
            "creationTime":"2024-01-02T03:04:05Z","completionTime":"2024-01-02T04:04:05Z",
            "sources":[{"readSetId":"rs-1","status":"FINISHED"},{"readSetId":"rs-2","status":"FAILED","statusMessage":"no"}]}"""
        val response = GetReadSetActivationJobOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        assertEquals(listOf("job-1", "s-1", "COMPLETED"), listOf(response.id, response.sequenceStoreId, response.status?.value))
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), response.creationTime)
        assertEquals(Instant.fromIso8601("2024-01-02T04:04:05Z"), response.completionTime)
        // Each source is folded into id/status/message text, and an absent statusMessage prints as
        // null, as it does for rs-1.
        assertEquals(listOf("rs-1/FINISHED/null", "rs-2/FAILED/no"), response.sources?.map { "${it.readSetId}/${it.status?.value}/${it.statusMessage}" })
    }

    @Test
    fun pathLabelsAreRequired() {
        // Each case leaves out a path label, and the serializer throws IllegalArgumentException
        // for it.
        assertFailsWith<IllegalArgumentException> { BatchDeleteReadSetOperationSerializer().serialize(context, BatchDeleteReadSetRequest { ids = listOf("a") }) }
        assertFailsWith<IllegalArgumentException> { CreateMultipartReadSetUploadOperationSerializer().serialize(context, CreateMultipartReadSetUploadRequest {}) }
        // GetReadSetMetadata needs both of its labels, so leaving out either one fails;
        // ListReadSetUploadParts below follows the same rule.
        assertFailsWith<IllegalArgumentException> { GetReadSetMetadataOperationSerializer().serialize(context, GetReadSetMetadataRequest { sequenceStoreId = "s" }) }
        assertFailsWith<IllegalArgumentException> { GetReadSetMetadataOperationSerializer().serialize(context, GetReadSetMetadataRequest { id = "r" }) }
        assertFailsWith<IllegalArgumentException> { ListReadSetUploadPartsOperationSerializer().serialize(context, ListReadSetUploadPartsRequest { sequenceStoreId = "s" }) }
        assertFailsWith<IllegalArgumentException> { ListReadSetUploadPartsOperationSerializer().serialize(context, ListReadSetUploadPartsRequest { uploadId = "u" }) }
    }

    @Test
    fun nullListElementsAreRejected() {
        // Each pair is a deserializer and a body with a null in one of its response lists. The
        // body is also passed as the failure message, so a failing case names itself.
        for ((deserializer, body) in listOf(
            BatchDeleteReadSetOperationDeserializer() to """{"errors":[{"id":"a"},null]}""",
            ListReadSetUploadPartsOperationDeserializer() to """{"parts":[null]}""",
            ListReadSetsOperationDeserializer() to """{"readSets":[{"id":"a"},null]}""",
            GetReadSetActivationJobOperationDeserializer() to """{"sources":[null]}""",
        )) {
            assertFailsWith<DeserializationException>(body) { deserializer.deserialize(context, call(200, body), body.encodeToByteArray()) }
        }
    }

    @Test
    fun listReadSetUploadPartsMapsItsOwnErrorCodes() {
        // This operation's error path also knows NotSupportedOperationException, and takes the
        // error code from the header.
        val body = """{"message":"not here"}"""
        val ex = assertFailsWith<NotSupportedOperationException> {
            // A 405 with the header names the code, and the typed exception takes its message from
            // the body.
            ListReadSetUploadPartsOperationDeserializer().deserialize(context, call(405, body, "X-Amzn-ErrorType" to "NotSupportedOperationException"), body.encodeToByteArray())
        }
        assertEquals("not here", ex.message)
    }

    @Test
    fun errorWithoutBodyMapsByHeader() {
        // These two error paths take a non-null body, so a response without one is handed on as empty.
        val header = "X-Amzn-ErrorType" to "ResourceNotFoundException"
        assertFailsWith<ResourceNotFoundException> { GetReadSetMetadataOperationDeserializer().deserialize(context, call(404, null, header), null) }
        assertFailsWith<ResourceNotFoundException> { ListReadSetUploadPartsOperationDeserializer().deserialize(context, call(404, null, header), null) }
    }
}
