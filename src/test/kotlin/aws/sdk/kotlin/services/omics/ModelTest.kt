/*
 * Exercises the model types directly. They are built through a builder block, with nested builder
 * blocks for sub-structures, copied with changes, compared and hashed by member values, and
 * printed as TypeName(member=value,...). Two separate deserializations of the same JSON must give
 * equal models with equal hashes, including nested lists, maps and structures. Requests built
 * twice from the same block must compare the same way.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.AnnotationStoreItem
import aws.sdk.kotlin.services.omics.model.ContainerRegistryMap
import aws.sdk.kotlin.services.omics.model.CreateSequenceStoreRequest
import aws.sdk.kotlin.services.omics.model.EncryptionType
import aws.sdk.kotlin.services.omics.model.GetBatchResponse
import aws.sdk.kotlin.services.omics.model.ImageMapping
import aws.sdk.kotlin.services.omics.model.RegistryMapping
import aws.sdk.kotlin.services.omics.model.StoreFormat
import aws.sdk.kotlin.services.omics.model.StoreStatus
import aws.sdk.kotlin.services.omics.serde.GetReadSetMetadataOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.GetRunOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListBatchOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class ModelTest {
    @Test
    fun modelIsBuiltThroughItsDslCopiedComparedAndPrinted() {
        // Enum-like members are given SdkUnknown values, so the test does not rely on which named
        // values exist.
        val item = AnnotationStoreItem {
            creationTime = Instant.fromEpochSeconds(1)
            description = "d"
            id = "s1"
            name = "store"
            status = StoreStatus.SdkUnknown("ACTIVE")
            statusMessage = ""
            storeArn = "arn:s1"
            storeFormat = StoreFormat.SdkUnknown("GFF")
            storeSizeBytes = 10L
            updateTime = Instant.fromEpochSeconds(2)
            // sseConfig takes a builder block that builds the nested structure, instead of being
            // assigned an instance.
            sseConfig {
                type = EncryptionType.SdkUnknown("KMS")
                keyArn = "arn:key"
            }
        }
        assertEquals("arn:key", item.sseConfig?.keyArn)

        // copy builds a new instance from the current values plus the block's changes, and leaves
        // the original unchanged.
        val renamed = item.copy { name = "other" }
        assertEquals("store", item.name)
        assertEquals("other", renamed.name)
        // copy carries the nested sseConfig over unchanged, so the two compare equal.
        assertEquals(item.sseConfig, renamed.sseConfig)
        assertNotEquals(item, renamed)
        // copy with no block gives an equal instance with the same hash, which shows equality is
        // by value, not identity.
        assertEquals(item, item.copy())
        assertEquals(item.hashCode(), item.copy().hashCode())

        val text = item.toString()
        // The printed form starts with the type name and lists members as name=value, separated by
        // commas with no spaces.
        assertTrue(text.startsWith("AnnotationStoreItem(creationTime="), text)
        assertTrue("name=store," in text && "storeSizeBytes=10," in text, text)
        assertTrue(text.endsWith(")"), text)

        // A required member left unset is refused when the model is built.
        assertFailsWith<IllegalArgumentException> { item.copy { id = null } }
    }

    @Test
    fun nestedMembersCompareHashAndPrintByValue() {
        val context = ExecutionContext()
        // Equal values must also have equal hash codes, so assertAlike checks both together.
        fun <T> assertAlike(a: T, b: T) { assertEquals(a, b); assertEquals(a.hashCode(), b.hashCode()) }
        // twice parses the same body twice, each time with a fresh call, so the two results are
        // distinct objects with the same content.
        fun <T> twice(body: String, parse: (HttpCall, ByteArray) -> T) = List(2) { parse(call(200, body), body.encodeToByteArray()) }

        val runs = twice("""{"logLocation":{"runLogStream":"r"},"vpcConfig":{"subnetIds":["s"],"vpcId":"v"}}""") { c, b -> GetRunOperationDeserializer().deserialize(context, c, b) }
        assertAlike(runs[0], runs[1])
        // An unset list member prints as null, and a set list prints its elements in brackets.
        assertTrue("vpcConfig=VpcConfigResponse(securityGroupIds=null,subnetIds=[s],vpcId=v)" in runs[0].toString(), runs[0].toString())
        val batches = twice("""{"items":[{"status":"PROCESSED","totalRuns":3}]}""") { c, b -> ListBatchOperationDeserializer().deserialize(context, c, b) }
        assertAlike(batches[0], batches[1])
        val metadata = twice("""{"files":{},"sequenceInformation":{"totalReadCount":2}}""") { c, b -> GetReadSetMetadataOperationDeserializer().deserialize(context, c, b) }
        assertAlike(metadata[0], metadata[1])
        // An empty JSON object gives a nested structure with no members set, which prints as
        // ReadSetFiles().
        assertTrue("files=ReadSetFiles()," in metadata[0].toString(), metadata[0].toString())

        // These lambdas build a fresh instance on each call, so the compared values are never the
        // same object.
        val store = { CreateSequenceStoreRequest { name = "s"; s3AccessConfig { accessLogLocation = "s3://logs" } } }
        assertAlike(store(), store())
        assertTrue("s3AccessConfig=S3AccessConfig(accessLogLocation=s3://logs)," in store().toString(), store().toString())
        val batch = { GetBatchResponse { defaultRunSetting { roleArn = "role"; workflowId = "w"; runTags = mapOf("k" to "v") } } }
        assertAlike(batch(), batch())
        // The copy rebuilds defaultRunSetting with a different roleArn, so the two results must
        // not be equal.
        assertNotEquals(batch(), batch().copy { defaultRunSetting { roleArn = "other"; workflowId = "w" } })
        val registry = { ContainerRegistryMap { imageMappings = listOf(ImageMapping {}); registryMappings = listOf(RegistryMapping {}) } }
        assertAlike(registry(), registry())
        // A structure with no members set prints with an empty parameter list, both inside a list
        // and on its own.
        assertEquals("ContainerRegistryMap(imageMappings=[ImageMapping()],registryMappings=[RegistryMapping()])", registry().toString())
    }
}
