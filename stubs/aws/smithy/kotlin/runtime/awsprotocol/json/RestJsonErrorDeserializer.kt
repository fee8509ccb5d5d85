// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads a restJson1 error: the code from the X-Amzn-ErrorType header, else from the body's "code"
 * or "__type"; the message from the body's "message" or "Message".
 */
public object RestJsonErrorDeserializer {
    private val factory = JsonFactory()

    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code = headers["X-Amzn-ErrorType"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            try {
                factory.createParser(payload).use { p ->
                    if (p.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("error body is not a JSON object")
                    while (p.nextToken() == JsonToken.FIELD_NAME) {
                        val name = p.currentName()
                        val token = p.nextToken()
                        when {
                            token == JsonToken.VALUE_STRING && (name == "code" || name == "__type") -> if (code == null) code = p.text
                            token == JsonToken.VALUE_STRING && (name == "message" || name == "Message") -> message = p.text
                            else -> p.skipChildren()
                        }
                    }
                }
            } catch (ex: com.fasterxml.jackson.core.JacksonException) {
                throw DeserializationException("error body is not valid JSON", ex)
            }
        }
        return AwsErrorDetails(code?.let(::sanitize), message)
    }

    /** Drops a namespace before '#' and anything after ':'. */
    private fun sanitize(code: String): String = code.substringBefore(':').substringAfter('#')
}
