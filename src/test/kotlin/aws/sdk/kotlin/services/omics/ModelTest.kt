package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.AnnotationStoreItem
import aws.sdk.kotlin.services.omics.model.EncryptionType
import aws.sdk.kotlin.services.omics.model.StoreFormat
import aws.sdk.kotlin.services.omics.model.StoreStatus
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class ModelTest {
    @Test
    fun modelIsBuiltThroughItsDslCopiedComparedAndPrinted() {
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
            sseConfig {
                type = EncryptionType.SdkUnknown("KMS")
                keyArn = "arn:key"
            }
        }
        assertEquals("arn:key", item.sseConfig?.keyArn)

        val renamed = item.copy { name = "other" }
        assertEquals("store", item.name)
        assertEquals("other", renamed.name)
        assertEquals(item.sseConfig, renamed.sseConfig)
        assertNotEquals(item, renamed)
        assertEquals(item, item.copy())
        assertEquals(item.hashCode(), item.copy().hashCode())

        val text = item.toString()
        assertTrue(text.startsWith("AnnotationStoreItem(creationTime="), text)
        assertTrue("name=store," in text && "storeSizeBytes=10," in text, text)
        assertTrue(text.endsWith(")"), text)

        // A required member left unset is refused when the model is built.
        assertFailsWith<IllegalArgumentException> { item.copy { id = null } }
    }
}
