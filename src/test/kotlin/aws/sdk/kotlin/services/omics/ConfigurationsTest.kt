/*
 * Checks the configuration operations at the wire level. Each test serializes a request with the
 * operation's serializer and checks its method, URL and body. It then feeds a canned JSON response
 * through the matching deserializer and reads the model back. Responses are built by the call
 * helper from a status code, an optional body and header pairs, and the same body bytes are passed
 * to deserialize separately. Every serializer and deserializer is created fresh with an empty
 * ExecutionContext, so no state carries between calls or tests.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.ConfigurationStatus
import aws.sdk.kotlin.services.omics.model.DeleteConfigurationRequest
import aws.sdk.kotlin.services.omics.model.GetConfigurationRequest
import aws.sdk.kotlin.services.omics.model.ListConfigurationsRequest
import aws.sdk.kotlin.services.omics.serde.DeleteConfigurationOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteConfigurationOperationSerializer
import aws.sdk.kotlin.services.omics.serde.GetConfigurationOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.GetConfigurationOperationSerializer
import aws.sdk.kotlin.services.omics.serde.ListConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.ListConfigurationsOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class ConfigurationsTest {
    @Test
    fun getConfiguration() {
        val req = GetConfigurationRequest { name = "cfg/1" }
        val b = GetConfigurationOperationSerializer().serialize(ExecutionContext(), req)
        assertEquals(HttpMethod.GET, b.method)
        // The name is a path label, so its slash is percent-encoded as %2F and "cfg/1" stays a
        // single segment after /configuration/.
        assertEquals("/configuration/cfg%2F1", b.url.toString())
        // A GET carries only the label in its path, so no body text is expected.
        assertNull(b.bodyText())

        // The extra key is not part of the response shape and must be skipped without failing. The
        // nested runConfigurations object must be read through without disturbing the status, tags
        // and uuid fields that follow it.
        val json = """{"arn":"arn:c","creationTime":"2024-01-02T03:04:05Z","description":"d","name":"cfg",
            "runConfigurations":{"vpcConfig":{"securityGroupIds":["sg-1"],"subnetIds":["s-1","s-2"],"vpcId":"vpc-1"}},
            "status":"NEW","tags":{"k":"v"},"uuid":"u-1","extra":[1]}"""
        val resp = GetConfigurationOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals("arn:c", resp.arn)
        // creationTime arrives as an ISO-8601 string, so it must equal the Instant parsed from the
        // same text.
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), resp.creationTime)
        assertEquals("d", resp.description)
        assertEquals("cfg", resp.name)
        // The code names no status values, so every value arrives as SdkUnknown.
        assertEquals(ConfigurationStatus.SdkUnknown("NEW"), resp.status)
        assertEquals(mapOf("k" to "v"), resp.tags)
        assertEquals("u-1", resp.uuid)
    }

    @Test
    fun listConfigurations() {
        val req = ListConfigurationsRequest { maxResults = 10; startingToken = "t/1" }
        val b = ListConfigurationsOperationSerializer().serialize(ExecutionContext(), req)
        assertEquals(HttpMethod.GET, b.method)
        // Both optional members go into the query string in this order, and the slash in "t/1" is
        // sent as t%2F1.
        assertEquals("/configuration?maxResults=10&startingToken=t%2F1", b.url.toString())

        // The second item carries only arn and name, so list elements with absent members must be
        // accepted.
        val json = """{"items":[{"arn":"a1","name":"n1","status":"S","creationTime":"2024-01-02T03:04:05Z","description":"d1"},
            {"arn":"a2","name":"n2"}],"nextToken":"next"}"""
        val resp = ListConfigurationsOperationDeserializer().deserialize(ExecutionContext(), call(200, json), json.encodeToByteArray())
        assertEquals(listOf("n1", "n2"), resp.items?.map { it.name })
        assertEquals(listOf("a1", "a2"), resp.items?.map { it.arn })
        // The remaining fields are checked on the first item only, since only it carries them.
        assertEquals(ConfigurationStatus.SdkUnknown("S"), resp.items?.get(0)?.status)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), resp.items?.get(0)?.creationTime)
        assertEquals("d1", resp.items?.get(0)?.description)
        assertEquals("next", resp.nextToken)
    }

    @Test
    fun deleteConfiguration() {
        // The space in "cfg 1" is percent-encoded as %20 in the path.
        val b = DeleteConfigurationOperationSerializer().serialize(ExecutionContext(), DeleteConfigurationRequest { name = "cfg 1" })
        assertEquals(HttpMethod.DELETE, b.method)
        assertEquals("/configuration/cfg%201", b.url.toString())
        assertNull(b.bodyText())
        // A 202 with no body is a success: the call must return without throwing, and there is no
        // result to check.
        DeleteConfigurationOperationDeserializer().deserialize(ExecutionContext(), call(202), null)
    }

    @Test
    fun nullNameIsRefused() {
        // If the name label is unset, the serializer throws IllegalArgumentException, for the GET
        // and the DELETE alike.
        assertFailsWith<IllegalArgumentException> { GetConfigurationOperationSerializer().serialize(ExecutionContext(), GetConfigurationRequest {}) }
        assertFailsWith<IllegalArgumentException> { DeleteConfigurationOperationSerializer().serialize(ExecutionContext(), DeleteConfigurationRequest {}) }
    }

    @Test
    fun nullsInResponseCollectionsAreRejected() {
        // A null element in the items list must fail with DeserializationException rather than be
        // dropped or kept as null.
        val items = """{"items":[{"name":"n1"},null]}"""
        assertFailsWith<DeserializationException> {
            ListConfigurationsOperationDeserializer().deserialize(ExecutionContext(), call(200, items), items.encodeToByteArray())
        }
        // The same rule holds for a null value inside the tags map.
        val tags = """{"tags":{"k":null}}"""
        assertFailsWith<DeserializationException> {
            GetConfigurationOperationDeserializer().deserialize(ExecutionContext(), call(200, tags), tags.encodeToByteArray())
        }
    }
}
