/*
 * Covers the reference-store operations. The create response is read with its nested encryption
 * settings. The delete operations are checked for their paths and for success with and without a
 * body. The import-job request is serialized with a list of source items, and its response is read
 * back. The error tests show that typed exceptions depend on the operation: a code one operation
 * lists becomes its typed exception, while the same code on another operation falls to plain
 * OmicsException.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.DeleteReferenceRequest
import aws.sdk.kotlin.services.omics.model.EncryptionType
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.ReferenceImportJobStatus
import aws.sdk.kotlin.services.omics.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.omics.model.StartReferenceImportJobRequest
import aws.sdk.kotlin.services.omics.model.StartReferenceImportJobSourceItem
import aws.sdk.kotlin.services.omics.model.ValidationException
import aws.sdk.kotlin.services.omics.serde.CreateReferenceStoreOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteReferenceOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteReferenceOperationSerializer
import aws.sdk.kotlin.services.omics.serde.DeleteReferenceStoreOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.StartReferenceImportJobOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.StartReferenceImportJobOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class ReferenceStoresTest {
    @Test
    fun createReferenceStore() {
        // extra comes after every known member and holds a nested array, and all of it must be
        // skipped.
        val json = """{"arn":"arn:r","creationTime":"2024-01-02T03:04:05Z","description":"d","id":"rs-1","name":"n",
            "sseConfig":{"keyArn":"arn:k","type":"KMS"},"extra":{"a":[1]}}"""
        val resp = CreateReferenceStoreOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals("arn:r", resp.arn)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), resp.creationTime)
        assertEquals("d", resp.description)
        assertEquals("rs-1", resp.id)
        assertEquals("n", resp.name)
        // sseConfig is a nested structure, so its members are reached through a safe call.
        assertEquals("arn:k", resp.sseConfig?.keyArn)
        // The code names no encryption types, so every value arrives as SdkUnknown.
        assertEquals(EncryptionType.SdkUnknown("KMS"), resp.sseConfig?.type)
    }

    @Test
    fun deleteReference() {
        val req = DeleteReferenceRequest { referenceStoreId = "rs/1"; id = "ref 2" }
        val b = DeleteReferenceOperationSerializer().serialize(ExecutionContext(), req)
        assertEquals(HttpMethod.DELETE, b.method)
        // Both labels are in the path: the slash in "rs/1" becomes %2F and the space in "ref 2"
        // becomes %20.
        assertEquals("/referencestore/rs%2F1/reference/ref%202", b.url.toString())
        assertNull(b.bodyText())
        // The delete response has no members to check, so an empty JSON object must be accepted
        // without throwing.
        DeleteReferenceOperationDeserializer().deserialize(ExecutionContext(), call(200, "{}"), "{}".encodeToByteArray())
    }

    @Test
    fun deleteReferenceStore() {
        // A 200 with no body at all is a success for this operation.
        DeleteReferenceStoreOperationDeserializer().deserialize(ExecutionContext(), call(200), null)
        val body = """{"message":"in use"}"""
        val e = assertFailsWith<OmicsException> {
            DeleteReferenceStoreOperationDeserializer().deserialize(
                ExecutionContext(), call(400, body, "X-Amzn-ErrorType" to "ValidationException"), body.encodeToByteArray())
        }
        assertIs<ValidationException>(e)
        assertEquals("in use", e.message)
    }

    @Test
    fun startReferenceImportJob() {
        val req = StartReferenceImportJobRequest {
            referenceStoreId = "rs 1"
            // referenceStoreId goes into the path, while clientToken, roleArn and sources make up
            // the body.
            clientToken = "tok"
            roleArn = "arn:role"
            sources = listOf(
                StartReferenceImportJobSourceItem { name = "a"; description = "first"; tags = mapOf("k" to "v") },
                StartReferenceImportJobSourceItem { name = "b" },
            )
        }
        val b = StartReferenceImportJobOperationSerializer().serialize(ExecutionContext(), req)
        assertEquals(HttpMethod.POST, b.method)
        // The space in "rs 1" is encoded as %20.
        assertEquals("/referencestore/rs%201/importjob", b.url.toString())
        assertEquals("application/json", b.headers["Content-Type"])
        // Members and source fields are written in alphabetical order. The second source's unset
        // description and tags are left out rather than written as null.
        assertEquals(
            """{"clientToken":"tok","roleArn":"arn:role","sources":[""" +
                """{"description":"first","name":"a","tags":{"k":"v"}},""" +
                """{"name":"b"}]}""",
            b.bodyText(),
        )

        // The response's referenceStoreId is plain JSON text, so "rs 1" comes back with its space
        // and no encoding.
        val json = """{"creationTime":"2024-01-02T03:04:05Z","id":"job-1","referenceStoreId":"rs 1","roleArn":"arn:role","status":"SUBMITTED"}"""
        val resp = StartReferenceImportJobOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), resp.creationTime)
        assertEquals("job-1", resp.id)
        assertEquals("rs 1", resp.referenceStoreId)
        assertEquals("arn:role", resp.roleArn)
        // The status arrives as SdkUnknown holding the wire text.
        assertEquals(ReferenceImportJobStatus.SdkUnknown("SUBMITTED"), resp.status)
    }

    @Test
    fun nullLabelIsRefused() {
        // If either label of DeleteReference is unset, the serializer throws
        // IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { DeleteReferenceOperationSerializer().serialize(ExecutionContext(), DeleteReferenceRequest { id = "1" }) }
        assertFailsWith<IllegalArgumentException> { DeleteReferenceOperationSerializer().serialize(ExecutionContext(), DeleteReferenceRequest { referenceStoreId = "1" }) }
        // An empty request has no referenceStoreId, so the serializer refuses it.
        assertFailsWith<IllegalArgumentException> { StartReferenceImportJobOperationSerializer().serialize(ExecutionContext(), StartReferenceImportJobRequest {}) }
    }

    @Test
    fun errorCodesOfThisArea() {
        // DeleteReference does not list ServiceQuotaExceededException, so that code falls to OmicsException.
        val body = """{"message":"quota"}"""
        val e1 = assertFailsWith<OmicsException> {
            DeleteReferenceOperationDeserializer().deserialize(
                ExecutionContext(), call(402, body, "X-Amzn-ErrorType" to "ServiceQuotaExceededException"), body.encodeToByteArray())
        }
        // Comparing exact classes shows the code was not mapped to any subclass, and the body's
        // message is still kept.
        assertEquals(OmicsException::class, e1::class)
        assertEquals("quota", e1.message)
        // StartReferenceImportJob does list it.
        val e2 = assertFailsWith<OmicsException> {
            StartReferenceImportJobOperationDeserializer().deserialize(
                ExecutionContext(), call(402, body, "X-Amzn-ErrorType" to "ServiceQuotaExceededException"), body.encodeToByteArray())
        }
        // The same header and body here give the typed exception.
        assertIs<ServiceQuotaExceededException>(e2)
        // Its error function takes a non-null payload; an error without a body is still mapped by its header.
        val e3 = assertFailsWith<OmicsException> {
            StartReferenceImportJobOperationDeserializer().deserialize(
                ExecutionContext(), call(400, null, "X-Amzn-ErrorType" to "ValidationException"), null)
        }
        assertIs<ValidationException>(e3)
        // There is no body to read, so the code recorded in sdkErrorMetadata comes from the header
        // alone.
        assertEquals("ValidationException", e3.sdkErrorMetadata.errorCode)
    }
}
