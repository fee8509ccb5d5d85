/*
 * Checks how error responses become exceptions. The error code is found in the X-Amzn-ErrorType
 * header or in the body's code field. A code the operation lists selects a typed subclass of
 * OmicsException, while any other code, or a body that cannot be parsed, yields a plain
 * OmicsException. sdkErrorMetadata carries the code, the client or server error type and the raw
 * HTTP response.
 */
package aws.sdk.kotlin.services.omics

import aws.sdk.kotlin.services.omics.model.ConflictException
import aws.sdk.kotlin.services.omics.model.OmicsException
import aws.sdk.kotlin.services.omics.serde.CreateShareOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.DeleteShareOperationDeserializer
import aws.sdk.kotlin.services.omics.serde.GetShareOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class ErrorMappingTest {
    @Test
    fun errorCodeNamesTheTypedException() {
        val body = """{"message":"share exists"}"""
        val response = call(409, body, "X-Amzn-ErrorType" to "ConflictException:http://internal")
        val e = assertFailsWith<OmicsException> {
            CreateShareOperationDeserializer().deserialize(ExecutionContext(), response, body.encodeToByteArray())
        }
        assertIs<ConflictException>(e)
        assertEquals("share exists", e.message)
        assertEquals("ConflictException", e.sdkErrorMetadata.errorCode)
        // A 409 status is classed as a Client error.
        assertEquals(ServiceException.ErrorType.Client, e.sdkErrorMetadata.errorType)
        assertEquals(409, (e.sdkErrorMetadata.protocolResponse as HttpResponse).status.value)
    }

    @Test
    fun unlistedCodeBecomesPlainOmicsExceptionWithServerMessage() {
        // There is no header here, so the code comes from the body's code field, and the message
        // still comes from the message field.
        val body = """{"code":"NotSupportedOperationException","message":"not here"}"""
        val e = assertFailsWith<OmicsException> {
            DeleteShareOperationDeserializer().deserialize(ExecutionContext(), call(405, body), body.encodeToByteArray())
        }
        // This compares exact classes, so a subclass would fail here: the unlisted code must not
        // map to any typed exception.
        assertEquals(OmicsException::class, e::class)
        assertEquals("not here", e.message)
        assertEquals("NotSupportedOperationException", e.sdkErrorMetadata.errorCode)
    }

    @Test
    fun unparseableErrorBodyKeepsTheParseFailureAsCause() {
        // An HTML body cannot be parsed as JSON. The deserializer then throws a plain
        // OmicsException with a fixed message, keeps the parse error as its cause and records no
        // error code.
        val body = "<html>gateway</html>"
        val e = assertFailsWith<OmicsException> {
            GetShareOperationDeserializer().deserialize(ExecutionContext(), call(502, body), body.encodeToByteArray())
        }
        assertEquals(OmicsException::class, e::class)
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertIs<DeserializationException>(e.cause)
        assertNull(e.sdkErrorMetadata.errorCode)
    }
}
