/*
 * Drives single document serializers and deserializers straight against the runtime's
 * JsonSerializer and JsonDeserializer, with no HTTP layer. The write helper hands a fresh
 * serializer to a block and returns what it wrote as text. The read helper wraps a JSON string in
 * a deserializer, so each check is a one-line round trip. The tests cover unions: the active
 * member, an unknown key, an empty object and SdkUnknown on write. They also cover lists and maps
 * holding nulls, members left out when unset, timestamps written as ISO-8601 text, and the
 * defaults given to missing required members.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.AnnotationType
import aws.sdk.kotlin.services.omics.model.ContainerRegistryMap
import aws.sdk.kotlin.services.omics.model.ExportReadSetFilter
import aws.sdk.kotlin.services.omics.model.FileType
import aws.sdk.kotlin.services.omics.model.FormatOptions
import aws.sdk.kotlin.services.omics.model.FormatToHeaderKey
import aws.sdk.kotlin.services.omics.model.ImageMapping
import aws.sdk.kotlin.services.omics.model.ReadOptions
import aws.sdk.kotlin.services.omics.model.ReadSetExportJobStatus
import aws.sdk.kotlin.services.omics.model.ReadSetImportJobItemStatus
import aws.sdk.kotlin.services.omics.model.ReferenceFilter
import aws.sdk.kotlin.services.omics.model.RegistryMapping
import aws.sdk.kotlin.services.omics.model.SchemaValueType
import aws.sdk.kotlin.services.omics.model.StoreOptions
import aws.sdk.kotlin.services.omics.model.TsvOptions
import aws.sdk.kotlin.services.omics.model.TsvVersionOptions
import aws.sdk.kotlin.services.omics.model.VersionOptions
import aws.sdk.kotlin.services.omics.model.VersionStatus
import aws.sdk.kotlin.services.omics.model.VpcConfig
import aws.sdk.kotlin.services.omics.serde.deserializeAnnotationStoreVersionItemDocument
import aws.sdk.kotlin.services.omics.serde.deserializeContainerRegistryMapDocument
import aws.sdk.kotlin.services.omics.serde.deserializeImportReadSetSourceItemDocument
import aws.sdk.kotlin.services.omics.serde.deserializeReferenceFilesDocument
import aws.sdk.kotlin.services.omics.serde.deserializeStoreOptionsDocument
import aws.sdk.kotlin.services.omics.serde.deserializeVariantImportJobItemDocument
import aws.sdk.kotlin.services.omics.serde.deserializeVersionOptionsDocument
import aws.sdk.kotlin.services.omics.serde.serializeContainerRegistryMapDocument
import aws.sdk.kotlin.services.omics.serde.serializeExportReadSetFilterDocument
import aws.sdk.kotlin.services.omics.serde.serializeFormatOptionsDocument
import aws.sdk.kotlin.services.omics.serde.serializeReferenceFilterDocument
import aws.sdk.kotlin.services.omics.serde.serializeTsvStoreOptionsDocument
import aws.sdk.kotlin.services.omics.serde.serializeVersionOptionsDocument
import aws.sdk.kotlin.services.omics.serde.serializeVpcConfigDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

/** The document (de)serializers that no operation of this version calls yet. */
class SweepTest {
    /**
     * also runs the block on the serializer and returns that same serializer, so toByteArray reads
     * back everything the block wrote.
     */
    private fun write(block: (Serializer) -> Unit): String = JsonSerializer().also(block).toByteArray().decodeToString()
    /**
     * Each call builds a new deserializer over the given text, so every read starts at the
     * beginning of its own document.
     */
    private fun read(json: String) = JsonDeserializer(json.encodeToByteArray())

    @Test
    fun tsvStoreOptionsAreReadThroughTheirUnionAndWrittenBackAlike() {
        val json = """{"annotationType":"GENERIC","formatToHeader":{"CHR":"chrom"},"schema":[{"a":"STRING"},{"b":"INT"}]}"""
        // The "__type" key ahead of the member is skipped, and "tsvStoreOptions" selects the
        // union's TsvStoreOptions member.
        val union = deserializeStoreOptionsDocument(read("""{"__type":"x","tsvStoreOptions":$json}"""))
        val opts = assertIs<StoreOptions.TsvStoreOptions>(union).value
        assertEquals(AnnotationType.Generic, opts.annotationType)
        // Map keys are parsed as FormatToHeaderKey values. "CHR" arrives wrapped in SdkUnknown,
        // not as a named key.
        assertEquals(mapOf<FormatToHeaderKey, String>(FormatToHeaderKey.SdkUnknown("CHR") to "chrom"), opts.formatToHeader)
        // schema is a list of single-entry maps, and every value is parsed into SchemaValueType
        // with its raw string kept.
        assertEquals(listOf(mapOf("a" to SchemaValueType.SdkUnknown("STRING")), mapOf("b" to SchemaValueType.SdkUnknown("INT"))), opts.schema)
        // Writing opts back must reproduce the input text exactly. That holds only while the
        // serializer writes annotationType, formatToHeader and schema in the order the input has
        // them.
        assertEquals(json, write { serializeTsvStoreOptionsDocument(it, opts) })

        // A member key the union does not know gives the SdkUnknown object instead of an error.
        assertEquals<StoreOptions>(StoreOptions.SdkUnknown, deserializeStoreOptionsDocument(read("""{"csvStoreOptions":{}}""")))
        // An empty object names no member at all, so it is rejected rather than mapped to
        // SdkUnknown.
        assertFailsWith<DeserializationException> { deserializeStoreOptionsDocument(read("{}")) }
        assertFailsWith<DeserializationException> {
            // A null value inside a schema map fails the whole read instead of being dropped.
            deserializeStoreOptionsDocument(read("""{"tsvStoreOptions":{"schema":[{"a":null}]}}"""))
        }
    }

    @Test
    fun unionSerializersWriteTheActiveMemberAndRefuseSdkUnknown() {
        val tsv = FormatOptions.TsvOptions(TsvOptions { readOptions = ReadOptions {} })
        // Only the active member is written. The empty ReadOptions becomes {}, and the unset
        // members of TsvOptions are left out.
        assertEquals("""{"tsvOptions":{"readOptions":{}}}""", write { serializeFormatOptionsDocument(it, tsv) })
        // SdkUnknown carries no member to write, so serialization throws instead of producing an
        // empty object.
        assertFailsWith<SerializationException> { write { serializeFormatOptionsDocument(it, FormatOptions.SdkUnknown) } }

        val version = VersionOptions.TsvVersionOptions(TsvVersionOptions {})
        assertEquals("""{"tsvVersionOptions":{}}""", write { serializeVersionOptionsDocument(it, version) })
        assertFailsWith<SerializationException> { write { serializeVersionOptionsDocument(it, VersionOptions.SdkUnknown) } }
        // The unknown key "k" inside the member object is skipped, and the member is still built.
        assertIs<VersionOptions.TsvVersionOptions>(deserializeVersionOptionsDocument(read("""{"tsvVersionOptions":{"k":1}}""")))
        assertEquals<VersionOptions>(VersionOptions.SdkUnknown, deserializeVersionOptionsDocument(read("""{"other":1}""")))
        assertFailsWith<DeserializationException> { deserializeVersionOptionsDocument(read("{}")) }
    }

    @Test
    fun containerRegistryMapKeepsItsListsAndRejectsNullElements() {
        // A list holding one empty RegistryMapping and an empty list are set, to show the
        // serializer keeps both.
        val map = ContainerRegistryMap { registryMappings = listOf(RegistryMapping {}); imageMappings = emptyList() }
        // An empty list is written as [] rather than left out, so set-but-empty stays different
        // from unset.
        assertEquals("""{"registryMappings":[{}],"imageMappings":[]}""", write { serializeContainerRegistryMapDocument(it, map) })
        // With both lists unset, neither key is written and the document is a bare {}.
        assertEquals("{}", write { serializeContainerRegistryMapDocument(it, ContainerRegistryMap {}) })

        // The input puts imageMappings first, which checks that the reader does not depend on key
        // order.
        val back = deserializeContainerRegistryMapDocument(read("""{"imageMappings":[{"a":"b"}],"registryMappings":[{},{}]}"""))
        assertEquals(1, back.imageMappings?.size)
        assertIs<ImageMapping>(back.imageMappings?.first())
        assertEquals(2, back.registryMappings?.size)
        // As with maps, a null list element raises DeserializationException instead of being
        // skipped.
        assertFailsWith<DeserializationException> { deserializeContainerRegistryMapDocument(read("""{"registryMappings":[{},null]}""")) }
    }

    @Test
    fun filtersLeaveUnsetMembersOut() {
        // 86400 seconds is exactly one day after the epoch, so it is written as
        // 1970-01-02T00:00:00Z.
        val after = Instant.fromEpochSeconds(86400)
        // Only the three members set are written, and the timestamp goes out as ISO-8601 text, not
        // as a number.
        assertEquals(
            """{"name":"hg38","md5":"abc","createdAfter":"1970-01-02T00:00:00Z"}""",
            write { serializeReferenceFilterDocument(it, ReferenceFilter { name = "hg38"; md5 = "abc"; createdAfter = after }) },
        )
        assertEquals(
            """{"status":"DONE","createdBefore":"1970-01-02T00:00:00Z"}""",
            write { serializeExportReadSetFilterDocument(it, ExportReadSetFilter { status = ReadSetExportJobStatus.fromValue("DONE"); createdBefore = after }) },
        )
        // An empty subnetIds list is written as [], and the other members of VpcConfig are left
        // out.
        assertEquals("""{"subnetIds":[]}""", write { serializeVpcConfigDocument(it, VpcConfig { subnetIds = emptyList() }) })
    }

    @Test
    fun nestedItemDocumentsReadTheirStructsAndMapsAndRejectNullMapValues() {
        // The unknown key "x" with an array value is skipped, while sourceFiles is read as a
        // nested structure.
        val source = deserializeImportReadSetSourceItemDocument(read(
            """{"readSetId":"r1","status":"FINISHED","sourceFileType":"BAM","sourceFiles":{"source1":"s3://a","source2":"s3://b"},"tags":{"k":"v"},"x":[1]}""",
        ))
        assertEquals("r1", source.readSetId)
        assertEquals(ReadSetImportJobItemStatus.SdkUnknown("FINISHED"), source.status)
        // This compares against fromValue("BAM"), so the check holds whether or not "BAM" is a
        // named value.
        assertEquals(FileType.fromValue("BAM"), source.sourceFileType)
        assertEquals("s3://b", source.sourceFiles?.source2)
        assertEquals(mapOf("k" to "v"), source.tags)
        // A null map value is rejected, not dropped, in this nested item.
        assertFailsWith<DeserializationException> { deserializeImportReadSetSourceItemDocument(read("""{"tags":{"k":null}}""")) }

        val job = deserializeVariantImportJobItemDocument(read(
            """{"id":"j1","runLeftNormalization":true,"annotationFields":{"f":"g"},"creationTime":"2024-01-02T03:04:05Z"}""",
        ))
        assertEquals(mapOf("f" to "g"), job.annotationFields)
        assertEquals(true, job.runLeftNormalization)
        // creationTime is parsed from ISO-8601 text and compared with an Instant parsed from the
        // same string.
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), job.creationTime)
        // The same null-value rule holds for the annotationFields map of a variant import job
        // item.
        assertFailsWith<DeserializationException> { deserializeVariantImportJobItemDocument(read("""{"annotationFields":{"f":null}}""")) }

        // Both nested structures build: index has a member and source is empty, and neither ends
        // up null.
        val files = deserializeReferenceFilesDocument(read("""{"index":{"size":1},"source":{}}"""))
        assertNotNull(files.index)
        assertNotNull(files.source)
    }

    @Test
    fun annotationStoreVersionItemGivesMissingRequiredMembersTheirDefaults() {
        // 5000000000 is larger than Int.MAX_VALUE (2147483647), so versionSizeBytes must be read
        // as a Long to keep its value.
        val item = deserializeAnnotationStoreVersionItemDocument(read("""{"name":"v","versionSizeBytes":5000000000,"status":"ACTIVE"}"""))
        assertEquals("v", item.name)
        assertEquals(5000000000L, item.versionSizeBytes)
        assertEquals(VersionStatus.SdkUnknown("ACTIVE"), item.status)
        // id and creationTime are missing from the input. They come back as the empty string and
        // epoch zero instead of null.
        assertEquals("", item.id)
        assertEquals(Instant.fromEpochSeconds(0), item.creationTime)
    }
}
