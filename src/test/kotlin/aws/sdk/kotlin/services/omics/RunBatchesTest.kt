/*
 * Exercises the run-batch operations' request serializers and response deserializers directly,
 * with no client or network involved. Each test builds a request model, serializes it against an
 * ExecutionContext, and checks the method, path, query, headers and JSON body. It then feeds a
 * canned status code and body through the matching deserializer. The shared context has no
 * attributes, so StartRunBatch gets a generated requestId only in the test that installs an
 * IdempotencyTokenProvider. The failure tests cover missing path labels, null list elements,
 * incomplete DefaultRunSetting builders, and how an error code the operation does not list
 * surfaces.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.BatchRunSettings
import aws.sdk.kotlin.services.omics.model.BatchStatus
import aws.sdk.kotlin.services.omics.model.CacheBehavior
import aws.sdk.kotlin.services.omics.model.CancelRunBatchRequest
import aws.sdk.kotlin.services.omics.model.DefaultRunSetting
import aws.sdk.kotlin.services.omics.model.DeleteBatchRequest
import aws.sdk.kotlin.services.omics.model.ListBatchRequest
import aws.sdk.kotlin.services.omics.model.ListRunsInBatchRequest
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.model.StartRunBatchRequest
import aws.sdk.kotlin.services.omics.model.SubmissionStatus
import aws.sdk.kotlin.services.omics.serde.CancelRunBatchOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.CancelRunBatchOperationSerializer
import aws.sdk.kotlin.services.omics.serde.DeleteBatchOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteBatchOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListBatchOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListBatchOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListRunsInBatchOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListRunsInBatchOperationSerializer
import aws.sdk.kotlin.services.omics.serde.StartRunBatchOperationSerializer
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class RunBatchesTest {
    /**
     * One empty context is shared by the tests that need no attributes; the token test builds its
     * own context with a provider instead.
     */
    private val context = ExecutionContext()

    @Test
    fun cancelRunBatch() {
        // batchId travels in the JSON body rather than in the path, so the URL is fixed and a JSON
        // Content-Type is set.
        val request = CancelRunBatchOperationSerializer().serialize(context, CancelRunBatchRequest { batchId = "b-1" })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/runBatch/cancel", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"batchId":"b-1"}""", request.bodyText())
        // A 200 with an empty object must deserialize without throwing; the test passes simply by
        // not raising.
        CancelRunBatchOperationDeserializer().deserialize(context, call(200, "{}"), "{}".encodeToByteArray())
    }

    @Test
    fun deleteBatch() {
        // The label "b/1 x" is percent-encoded as one path segment: '/' becomes %2F and the space
        // becomes %20, so the slash cannot split the route.
        val request = DeleteBatchOperationSerializer().serialize(context, DeleteBatchRequest { batchId = "b/1 x" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/runBatch/b%2F1%20x", request.url.toString())
        assertNull(request.bodyText())
        // DELETE sends no body, and the deserializer is handed a null payload together with the
        // 202.
        DeleteBatchOperationDeserializer().deserialize(context, call(202), null)
    }

    @Test
    fun listBatch() {
        // All three filters go to the query string as maxItems, name, status, and the enum is sent
        // as its wire value PROCESSED rather than its Kotlin name.
        val request = ListBatchOperationSerializer().serialize(context, ListBatchRequest {
            maxItems = 5
            name = "my batch"
            status = BatchStatus.Processed
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/runBatch?maxItems=5&name=my%20batch&status=PROCESSED", request.url.toString())
        assertNull(request.bodyText())

        // The second item carries a status string the enum does not know, to check that parsing
        // tolerates new values.
        val body = """{"items":[{"status":"PROCESSED","totalRuns":3,"creationTime":"2024-01-02T03:04:05Z"},{"status":"NEW_ONE"}],"nextToken":"t2"}"""
        val response = ListBatchOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        // Destructuring takes the first two elements and throws if fewer come back.
        val (first, second) = response.items!!
        assertEquals(BatchStatus.Processed, first.status)
        assertEquals(3, first.totalRuns)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), first.creationTime)
        // The unrecognized string is kept inside SdkUnknown instead of failing the whole response.
        assertEquals(BatchStatus.SdkUnknown("NEW_ONE"), second.status)
        assertEquals("t2", response.nextToken)
    }

    @Test
    fun listRunsInBatch() {
        // batchId fills the path segment before /run, while the other three fields become query
        // parameters; the enum is built from its wire string with fromValue.
        val request = ListRunsInBatchOperationSerializer().serialize(context, ListRunsInBatchRequest {
            batchId = "b/1"
            maxItems = 2
            runSettingId = "r 1"
            submissionStatus = SubmissionStatus.fromValue("FAILED")
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/runBatch/b%2F1/run?maxItems=2&runSettingId=r%201&submissionStatus=FAILED", request.url.toString())

        val body = """{"runs":[{"runSettingId":"r1","runId":"1","runArn":"arn:run/1","submissionStatus":"SUCCESS"},{"runSettingId":"r2","submissionFailureReason":"ValidationException","submissionFailureMessage":"bad input"}],"nextToken":"t"}"""
        val response = ListRunsInBatchOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        val (first, second) = response.runs!!
        // Fields are gathered into lists so that several members are checked in one assertion;
        // submissionStatus is compared by its raw value.
        assertEquals(listOf("r1", "1", "SUCCESS"), listOf(first.runSettingId, first.runId, first.submissionStatus?.value))
        assertEquals("r2", second.runSettingId)
        assertEquals("t", response.nextToken)
    }

    @Test
    fun startRunBatch() {
        // Members are emitted in the order shown in the expected JSON, and an empty
        // BatchRunSettings still appears as {}.
        val request = StartRunBatchOperationSerializer().serialize(context, StartRunBatchRequest {
            batchName = "nightly"
            batchRunSettings = BatchRunSettings {}
            defaultRunSetting = DefaultRunSetting {
                workflowId = "wf-1"
                roleArn = "arn:role"
                cacheBehavior = CacheBehavior.CacheOnFailure
                runTags = mapOf("k" to "v")
            }
            // An explicit requestId is sent exactly as given.
            requestId = "req-1"
            tags = mapOf("team" to "x")
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/runBatch", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals(
            """{"batchName":"nightly","batchRunSettings":{},""" +
                """"defaultRunSetting":{"workflowId":"wf-1","roleArn":"arn:role","cacheBehavior":"CACHE_ON_FAILURE","runTags":{"k":"v"}},"requestId":"req-1","tags":{"team":"x"}}""",
            request.bodyText(),
        )
    }

    @Test
    fun startRunBatchGeneratesRequestId() {
        // Installing a provider under IdempotencyTokenProvider.Key lets the serializer fill the
        // unset requestId; because the request is otherwise empty, the body holds only that token.
        val context = ExecutionContext().apply { attributes[IdempotencyTokenProvider.Key] = IdempotencyTokenProvider { "token-1" } }
        val request = StartRunBatchOperationSerializer().serialize(context, StartRunBatchRequest {})
        assertEquals("""{"requestId":"token-1"}""", request.bodyText())
    }

    @Test
    fun defaultRunSettingNeedsWorkflowIdAndRoleArn() {
        // The DefaultRunSetting builder refuses to build unless both workflowId and roleArn are
        // set; each line leaves one of them out.
        assertFailsWith<IllegalArgumentException> { DefaultRunSetting { workflowId = "wf-1" } }
        assertFailsWith<IllegalArgumentException> { DefaultRunSetting { roleArn = "arn:role" } }
    }

    @Test
    fun batchIdLabelIsRequired() {
        // Without batchId there is nothing to put in the path label, and each serializer throws
        // IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { DeleteBatchOperationSerializer().serialize(context, DeleteBatchRequest {}) }
        assertFailsWith<IllegalArgumentException> { ListRunsInBatchOperationSerializer().serialize(context, ListRunsInBatchRequest {}) }
    }

    @Test
    fun nullListElementsAreRejected() {
        // A null entry inside a list raises DeserializationException instead of being skipped;
        // this holds for both list operations.
        val items = """{"items":[{},null]}"""
        assertFailsWith<DeserializationException> {
            ListBatchOperationDeserializer().deserialize(context, call(200, items), items.encodeToByteArray())
        }
        val runs = """{"runs":[null]}"""
        assertFailsWith<DeserializationException> {
            ListRunsInBatchOperationDeserializer().deserialize(context, call(200, runs), runs.encodeToByteArray())
        }
    }

    @Test
    fun listBatchMapsFewerErrorCodes() {
        // ListBatch lists no ResourceNotFoundException, so that code gives a plain OmicsException.
        val body = """{"message":"no such batch"}"""
        val e = assertFailsWith<OmicsException> {
            // The error code comes from the X-Amzn-ErrorType header. The exact class is compared,
            // so a subclass would fail, and the body's message and the code must survive on the
            // base exception.
            ListBatchOperationDeserializer().deserialize(context, call(404, body, "X-Amzn-ErrorType" to "ResourceNotFoundException"), body.encodeToByteArray())
        }
        assertEquals(OmicsException::class, e::class)
        assertEquals("no such batch", e.message)
        assertEquals("ResourceNotFoundException", e.sdkErrorMetadata.errorCode)
    }
}
