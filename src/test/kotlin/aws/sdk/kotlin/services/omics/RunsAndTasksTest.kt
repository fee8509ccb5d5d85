/*
 * Tests the run and task operations at the serializer and deserializer level, driving each with a
 * shared empty ExecutionContext and canned HTTP responses. Requests are checked for method,
 * percent-encoded path labels, query strings and absent bodies. Responses are checked field by
 * field, including nested structures, free-form documents, maps, timestamps and enum values the
 * client does not name. The later tests pin down failure behavior: missing id labels, null list
 * elements, a null tag value that StartRun tolerates but GetRun rejects, and error codes that map
 * to typed exceptions from either a header or the body.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.CacheBehavior
import aws.sdk.kotlin.services.omics.model.CancelRunRequest
import aws.sdk.kotlin.services.omics.model.DeleteRunRequest
import aws.sdk.kotlin.services.omics.model.ListRunTasksRequest
import aws.sdk.kotlin.services.omics.model.ListRunsRequest
import aws.sdk.kotlin.services.omics.model.ResourceNotFoundException
import aws.sdk.kotlin.services.omics.model.RunStatus
import aws.sdk.kotlin.services.omics.model.StorageType
import aws.sdk.kotlin.services.omics.model.TaskStatus
import aws.sdk.kotlin.services.omics.model.ThrottlingException
import aws.sdk.kotlin.services.omics.serde.CancelRunOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.CancelRunOperationSerializer
import aws.sdk.kotlin.services.omics.serde.DeleteRunOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteRunOperationSerializer
import aws.sdk.kotlin.services.omics.serde.GetRunOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListRunTasksOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListRunTasksOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListRunsOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListRunsOperationSerializer
import aws.sdk.kotlin.services.omics.serde.StartRunOperationDeserializer
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class RunsAndTasksTest {
    private val context = ExecutionContext()

    @Test
    fun cancelRun() {
        // CancelRun puts the id in the path and sends nothing else, so neither a body nor a
        // Content-Type header is set.
        val request = CancelRunOperationSerializer().serialize(context, CancelRunRequest { id = "r/1" })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/run/r%2F1/cancel", request.url.toString())
        assertNull(request.headers["Content-Type"])
        assertNull(request.bodyText())

        CancelRunOperationDeserializer().deserialize(context, call(202), null)
    }

    @Test
    fun deleteRun() {
        // The space in the id is encoded as %20.
        val request = DeleteRunOperationSerializer().serialize(context, DeleteRunRequest { id = "r 1" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/run/r%201", request.url.toString())
        assertNull(request.bodyText())

        DeleteRunOperationDeserializer().deserialize(context, call(202), null)
    }

    @Test
    fun getRun() {
        // trimMargin strips the leading whitespace and '|' from each continuation line, giving one
        // JSON object; the unknown extra member must be ignored for the call to succeed.
        val body = """{"id":"r1","status":"RUNNING","cacheBehavior":"CACHE_ALWAYS","priority":5,
            |"creationTime":"2024-01-02T03:04:05Z","configuration":{"name":"c","uuid":"u"},
            |"logLocation":{"engineLogStream":"e","runLogStream":"r"},
            |"vpcConfig":{"securityGroupIds":["sg-1","sg-2"],"subnetIds":["sn-1"],"vpcId":"v"},
            |"parameters":{"x":[1,"a"]},"tags":{"k":"v"},"resourceDigests":{"a":"d1","b":"d2"},"extra":{"y":1}}""".trimMargin()
        val run = GetRunOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        assertEquals("r1", run.id)
        // The test expects RUNNING to come back wrapped in SdkUnknown rather than as a named
        // constant.
        assertEquals(RunStatus.SdkUnknown("RUNNING"), run.status)
        assertEquals(CacheBehavior.CacheAlways, run.cacheBehavior)
        assertEquals(5, run.priority)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), run.creationTime)
        assertEquals(listOf("c", "u"), listOf(run.configuration?.name, run.configuration?.uuid))
        assertEquals(listOf("e", "r"), listOf(run.logLocation?.engineLogStream, run.logLocation?.runLogStream))
        assertEquals(listOf("sg-1", "sg-2"), run.vpcConfig?.securityGroupIds)
        assertEquals(listOf("sn-1"), run.vpcConfig?.subnetIds)
        assertEquals("v", run.vpcConfig?.vpcId)
        // parameters is a free-form document: the JSON array becomes a Document.List holding a
        // Number and a String, nested inside a Document.Map.
        assertEquals(Document.Map(mapOf("x" to Document.List(listOf(Document.Number(1), Document.String("a"))))), run.parameters)
        assertEquals(mapOf("k" to "v"), run.tags)
        assertEquals(mapOf("a" to "d1", "b" to "d2"), run.resourceDigests)
    }

    @Test
    fun listRuns() {
        // The builder sets name first, yet the query comes out as maxResults, name, status; the
        // space and slash in the name are encoded as %20 and %2F.
        val request = ListRunsOperationSerializer().serialize(context, ListRunsRequest {
            name = "my run/1"
            maxResults = 10
            status = RunStatus.fromValue("COMPLETED")
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/run?maxResults=10&name=my%20run%2F1&status=COMPLETED", request.url.toString())
        assertNull(request.bodyText())

        // The first run has status, storageType and stopTime, and the second has only priority and
        // storageCapacity, so each entry is checked only for the fields it carries.
        val body = """{"items":[{"id":"r1","status":"COMPLETED","storageType":"STATIC","stopTime":"2024-01-02T03:04:05Z"},
            |{"id":"r2","priority":2,"storageCapacity":1200}],"nextToken":"t2"}""".trimMargin()
        val response = ListRunsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        val items = response.items!!
        assertEquals(listOf("r1", "r2"), items.map { it.id })
        assertEquals("COMPLETED", items[0].status?.value)
        // STATIC is expected as SdkUnknown rather than as a named StorageType constant.
        assertEquals(StorageType.SdkUnknown("STATIC"), items[0].storageType)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), items[0].stopTime)
        assertEquals(listOf(2, 1200), listOf(items[1].priority, items[1].storageCapacity))
        assertEquals("t2", response.nextToken)
    }

    @Test
    fun listRunTasks() {
        // The token a+b= shows that '+' and '=' are percent-encoded as %2B and %3D instead of
        // being passed raw, where '+' could be read as a space.
        val request = ListRunTasksOperationSerializer().serialize(context, ListRunTasksRequest {
            id = "r1"
            maxResults = 50
            startingToken = "a+b="
            status = TaskStatus.fromValue("FAILED")
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/run/r1/task?maxResults=50&startingToken=a%2Bb%3D&status=FAILED", request.url.toString())
        assertNull(request.bodyText())

        val body = """{"items":[{"taskId":"t1","cpus":2,"memory":4,"gpus":1,"cacheHit":true,"status":"COMPLETED",
            |"startTime":"2024-01-02T03:04:05Z"},{"taskId":"t2","name":"align"}],"nextToken":"n"}""".trimMargin()
        val response = ListRunTasksOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        val items = response.items!!
        assertEquals(listOf("t1", "t2"), items.map { it.taskId })
        // cpus, memory and gpus are compared together as 2, 4 and 1.
        assertEquals(listOf(2, 4, 1), listOf(items[0].cpus, items[0].memory, items[0].gpus))
        assertEquals(true, items[0].cacheHit)
        // COMPLETED is expected wrapped in SdkUnknown for TaskStatus.
        assertEquals(TaskStatus.SdkUnknown("COMPLETED"), items[0].status)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), items[0].startTime)
        assertEquals("align", items[1].name)
        assertEquals("n", response.nextToken)
    }

    @Test
    fun startRun() {
        val body = """{"arn":"arn:run/r1","id":"r1","status":"PENDING","tags":{"team":"x"}}"""
        // StartRun succeeds with 201, and the body is read like any other success.
        val response = StartRunOperationDeserializer().deserialize(context, call(201, body), body.encodeToByteArray())
        assertEquals(listOf("arn:run/r1", "r1", "PENDING"), listOf(response.arn, response.id, response.status?.value))
        assertEquals(mapOf("team" to "x"), response.tags)
    }

    @Test
    fun runIdLabelIsRequired() {
        // Each of these serializers needs the run id for its path and throws
        // IllegalArgumentException when it is null.
        assertFailsWith<IllegalArgumentException> { CancelRunOperationSerializer().serialize(context, CancelRunRequest {}) }
        assertFailsWith<IllegalArgumentException> { DeleteRunOperationSerializer().serialize(context, DeleteRunRequest {}) }
        assertFailsWith<IllegalArgumentException> { ListRunTasksOperationSerializer().serialize(context, ListRunTasksRequest {}) }
    }

    @Test
    fun nullListElementsAreRejected() {
        // Nulls are refused in the top-level item lists of both list calls and in GetRun's nested
        // subnetIds list.
        val runs = """{"items":[{"id":"r1"},null]}"""
        assertFailsWith<DeserializationException> { ListRunsOperationDeserializer().deserialize(context, call(200, runs), runs.encodeToByteArray()) }
        val tasks = """{"items":[null]}"""
        assertFailsWith<DeserializationException> { ListRunTasksOperationDeserializer().deserialize(context, call(200, tasks), tasks.encodeToByteArray()) }
        val run = """{"vpcConfig":{"subnetIds":["s",null]}}"""
        assertFailsWith<DeserializationException> { GetRunOperationDeserializer().deserialize(context, call(200, run), run.encodeToByteArray()) }
    }

    @Test
    fun nullTagValueIsDroppedByStartRunButRejectedByGetRun() {
        // The same body goes to two deserializers that treat null map values differently.
        val body = """{"tags":{"a":"1","b":null}}"""
        val started = StartRunOperationDeserializer().deserialize(context, call(201, body), body.encodeToByteArray())
        // StartRun drops the entry whose value is null, leaving only a mapped to 1.
        assertEquals(mapOf("a" to "1"), started.tags)
        assertFailsWith<DeserializationException> {
            // GetRun treats the same null value as malformed input.
            GetRunOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        }
    }

    @Test
    fun getRunAndStartRunErrorsMapToTypedExceptions() {
        // GetRun's error path now accepts the null payload that the deserializer may be handed.
        assertFailsWith<ResourceNotFoundException> {
            // With no body at all, the typed exception is chosen from the X-Amzn-ErrorType header
            // alone.
            GetRunOperationDeserializer().deserialize(context, call(404, null, "X-Amzn-ErrorType" to "ResourceNotFoundException"), null)
        }
        val body = """{"code":"ThrottlingException","message":"slow down"}"""
        val e = assertFailsWith<ThrottlingException> {
            // There is no error-type header here, so the body's code member selects
            // ThrottlingException and its message member becomes the exception message.
            StartRunOperationDeserializer().deserialize(context, call(429, body), body.encodeToByteArray())
        }
        assertEquals("slow down", e.message)
    }
}
