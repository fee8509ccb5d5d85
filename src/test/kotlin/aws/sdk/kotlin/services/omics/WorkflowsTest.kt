/*
 * Checks the generated serializers and deserializers of the omics workflow operations against
 * fixed inputs. Each serializer test builds a request model, serializes it with an empty
 * ExecutionContext, and compares the method, rendered path and query, headers and JSON body text
 * to exact strings. Deserializer tests pass a status code and a JSON payload as bytes, then
 * compare the parsed fields or the exception thrown. The paginator collectors are driven from
 * in-memory flows of responses. Two further tests cover input that must be refused: missing path
 * labels, and null list elements or map values.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.DeleteWorkflowRequest
import aws.sdk.kotlin.services.omics.model.DeleteWorkflowVersionRequest
import aws.sdk.kotlin.services.omics.model.ListWorkflowVersionsRequest
import aws.sdk.kotlin.services.omics.model.ListWorkflowVersionsResponse
import aws.sdk.kotlin.services.omics.model.ListWorkflowsRequest
import aws.sdk.kotlin.services.omics.model.ListWorkflowsResponse
import aws.sdk.kotlin.services.omics.model.ResourceNotFoundException
import aws.sdk.kotlin.services.omics.model.StorageType
import aws.sdk.kotlin.services.omics.model.UpdateWorkflowRequest
import aws.sdk.kotlin.services.omics.model.WorkflowListItem
import aws.sdk.kotlin.services.omics.model.WorkflowStatus
import aws.sdk.kotlin.services.omics.model.WorkflowType
import aws.sdk.kotlin.services.omics.model.WorkflowVersionListItem
import aws.sdk.kotlin.services.omics.paginators.WorkflowVersionsCollector
import aws.sdk.kotlin.services.omics.paginators.WorkflowsCollector
import aws.sdk.kotlin.services.omics.serde.DeleteWorkflowOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteWorkflowOperationSerializer
import aws.sdk.kotlin.services.omics.serde.DeleteWorkflowVersionOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteWorkflowVersionOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListWorkflowVersionsOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListWorkflowVersionsOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListWorkflowsOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListWorkflowsOperationSerializer
import aws.sdk.kotlin.services.omics.serde.UpdateWorkflowOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.UpdateWorkflowOperationSerializer
import aws.sdk.kotlin.services.omics.serde.UpdateWorkflowVersionOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class WorkflowsTest {
    /**
     * One context with no attributes set, passed to every serializer and deserializer call below.
     */
    private val context = ExecutionContext()

    @Test
    fun deleteWorkflow() {
        val request = DeleteWorkflowOperationSerializer().serialize(context, DeleteWorkflowRequest { id = "wf/1 a" })
        assertEquals(HttpMethod.DELETE, request.method)
        // The id is a path label, so its slash and space are percent-encoded as %2F and %20 and it
        // stays one segment: "wf/1 a" renders as "wf%2F1%20a".
        assertEquals("/workflow/wf%2F1%20a", request.url.toString())
        // A DELETE here carries no body.
        assertNull(request.bodyText())
        // Passes if deserializing a 202 with a null payload does not throw; no output field is
        // checked.
        DeleteWorkflowOperationDeserializer().deserialize(context, call(202), null)
    }

    @Test
    fun deleteWorkflowVersion() {
        val request = DeleteWorkflowVersionOperationSerializer().serialize(context, DeleteWorkflowVersionRequest {
            workflowId = "wf-1"
            versionName = "v 1/b"
        })
        assertEquals(HttpMethod.DELETE, request.method)
        // Each label is encoded on its own around the literal "version" segment, so "v 1/b"
        // becomes "v%201%2Fb" and does not add a path level.
        assertEquals("/workflow/wf-1/version/v%201%2Fb", request.url.toString())
        assertNull(request.bodyText())
        DeleteWorkflowVersionOperationDeserializer().deserialize(context, call(202), null)
    }

    @Test
    fun listWorkflows() {
        val request = ListWorkflowsOperationSerializer().serialize(context, ListWorkflowsRequest {
            maxResults = 2
            name = "my wf"
            startingToken = "t/1"
            type = WorkflowType.fromValue("PRIVATE")
        })
        assertEquals(HttpMethod.GET, request.method)
        // Optional members go to the query string, encoded like labels ("my wf" gives my%20wf,
        // "t/1" gives t%2F1), and the expected string fixes their order.
        assertEquals("/workflow?maxResults=2&name=my%20wf&startingToken=t%2F1&type=PRIVATE", request.url.toString())
        // A GET without a body is expected to set no Content-Type header.
        assertNull(request.headers["Content-Type"])
        assertNull(request.bodyText())

        // The first item fills every field and adds an "extra" key that the deserializer must
        // skip. The second has only id and name, so its other fields must stay null.
        val body = """{"items":[
            {"arn":"arn:wf/1","creationTime":"2024-01-02T03:04:05Z","digest":"sha256:ab","id":"1",
             "metadata":{"k":"v","k2":"v2"},"name":"one","status":"ACTIVE","type":"PRIVATE","extra":[1]},
            {"id":"2","name":"two"}],"nextToken":"n2"}"""
        val response = ListWorkflowsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        assertEquals("n2", response.nextToken)
        val (first, second) = response.items!!
        assertEquals("arn:wf/1", first.arn)
        // The ISO-8601 creationTime string, read as UTC with second precision, must equal this
        // epoch-second count.
        assertEquals(Instant.fromEpochSeconds(1704164645), first.creationTime)
        assertEquals("sha256:ab", first.digest)
        assertEquals("1", first.id)
        assertEquals(mapOf("k" to "v", "k2" to "v2"), first.metadata)
        assertEquals("one", first.name)
        // The raw status and type strings are expected wrapped in SdkUnknown rather than mapped to
        // named constants.
        assertEquals(WorkflowStatus.SdkUnknown("ACTIVE"), first.status)
        assertEquals(WorkflowType.SdkUnknown("PRIVATE"), first.type)
        assertEquals("2", second.id)
        assertEquals("two", second.name)
        assertNull(second.status)
    }

    @Test
    fun listWorkflowVersions() {
        val request = ListWorkflowVersionsOperationSerializer().serialize(context, ListWorkflowVersionsRequest {
            workflowId = "wf/1"
            maxResults = 5
            startingToken = "t1"
            type = WorkflowType.fromValue("SHARED")
            workflowOwnerId = "123"
        })
        assertEquals(HttpMethod.GET, request.method)
        // Only workflowId goes into the path, with its slash encoded as %2F; every other member
        // goes to the query.
        assertEquals("/workflow/wf%2F1/version?maxResults=5&startingToken=t1&type=SHARED&workflowOwnerId=123", request.url.toString())
        assertNull(request.bodyText())

        val body = """{"items":[{"workflowId":"wf-1","versionName":"v1"},{"workflowId":"wf-1","versionName":"v2"}],"nextToken":"n"}"""
        val response = ListWorkflowVersionsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        // The order of the JSON array must carry over to the item list.
        assertEquals(listOf("v1", "v2"), response.items!!.map { it.versionName })
        assertEquals(listOf("wf-1", "wf-1"), response.items!!.map { it.workflowId })
        assertEquals("n", response.nextToken)
    }

    @Test
    fun updateWorkflow() {
        val request = UpdateWorkflowOperationSerializer().serialize(context, UpdateWorkflowRequest {
            id = "wf 1"
            description = "d"
            name = "n"
            readmeMarkdown = "# r"
            storageCapacity = 10
            storageType = StorageType.fromValue("STATIC")
        })
        // Only id goes into the path. The remaining members form the JSON body, and id must not
        // appear in it.
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/workflow/wf%201", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        // The expected body is compared as exact text: keys in this order, no whitespace, and
        // storageCapacity written as a JSON number.
        assertEquals(
            """{"description":"d","name":"n","readmeMarkdown":"# r","storageCapacity":10,"storageType":"STATIC"}""",
            request.bodyText(),
        )
        UpdateWorkflowOperationDeserializer().deserialize(context, call(202), null)
    }

    @Test
    fun updateWorkflowVersion() {
        // A 202 with a null payload must deserialize without error.
        UpdateWorkflowVersionOperationDeserializer().deserialize(context, call(202), null)

        val body = """{"message":"no such version"}"""
        // A 404 whose X-Amzn-ErrorType header names ResourceNotFoundException must throw that
        // type, with its message taken from the body's "message" key.
        val e = assertFailsWith<ResourceNotFoundException> {
            UpdateWorkflowVersionOperationDeserializer().deserialize(
                context, call(404, body, "X-Amzn-ErrorType" to "ResourceNotFoundException"), body.encodeToByteArray())
        }
        assertEquals("no such version", e.message)
    }

    /**
     * Each collector takes a flow of pages and passes each page's items downstream one at a time,
     * in page order. Pages holding ids 1 and 2, then 3, yield 1, 2, 3.
     */
    @Test
    fun pagesFlattenIntoTheirItemsInOrder() = runBlocking {
        val workflows = mutableListOf<WorkflowListItem>()
        flowOf(
            ListWorkflowsResponse { items = listOf(WorkflowListItem { id = "1" }, WorkflowListItem { id = "2" }) },
            ListWorkflowsResponse { items = listOf(WorkflowListItem { id = "3" }) },
        ).collect(WorkflowsCollector(FlowCollector { workflows.add(it) }))
        assertEquals(listOf("1", "2", "3"), workflows.map { it.id })

        // A page without items emits nothing.
        val versions = mutableListOf<WorkflowVersionListItem>()
        flowOf(
            ListWorkflowVersionsResponse { },
            ListWorkflowVersionsResponse { items = listOf(WorkflowVersionListItem { versionName = "v1" }) },
        ).collect(WorkflowVersionsCollector(FlowCollector { versions.add(it) }))
        assertEquals(listOf("v1"), versions.map { it.versionName })
    }

    /**
     * Serializing without a required path label must throw IllegalArgumentException. The cases are
     * a missing id, a missing workflowId or versionName, and a missing workflowId for a version
     * listing. The update case sets name but not id, so a body member does not stand in for the
     * label.
     */
    @Test
    fun nullLabelsAreRefused() {
        assertFailsWith<IllegalArgumentException> { DeleteWorkflowOperationSerializer().serialize(context, DeleteWorkflowRequest { }) }
        assertFailsWith<IllegalArgumentException> {
            DeleteWorkflowVersionOperationSerializer().serialize(context, DeleteWorkflowVersionRequest { workflowId = "wf-1" })
        }
        assertFailsWith<IllegalArgumentException> {
            DeleteWorkflowVersionOperationSerializer().serialize(context, DeleteWorkflowVersionRequest { versionName = "v1" })
        }
        assertFailsWith<IllegalArgumentException> { ListWorkflowVersionsOperationSerializer().serialize(context, ListWorkflowVersionsRequest { }) }
        assertFailsWith<IllegalArgumentException> { UpdateWorkflowOperationSerializer().serialize(context, UpdateWorkflowRequest { name = "n" }) }
    }

    /**
     * A null element in either item list, or a null value in a metadata map, must fail with
     * DeserializationException rather than be dropped or kept as null.
     */
    @Test
    fun nullListElementsAndMapValuesAreRejected() {
        for (body in listOf("""{"items":[{"id":"1"},null]}""", """{"items":[{"id":"1","metadata":{"k":null}}]}""")) {
            assertFailsWith<DeserializationException> {
                ListWorkflowsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
            }
        }
        val body = """{"items":[null]}"""
        assertFailsWith<DeserializationException> {
            ListWorkflowVersionsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        }
    }
}
