// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The library's HttpMethod also has PUT, PATCH, HEAD and OPTIONS; this stub has only these three.
 */
public enum class HttpMethod { GET, POST, DELETE }

/** A message body held in memory. */
public sealed class HttpBody {
    public abstract fun bytes(): ByteArray?

    public object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }

    public class Bytes(private val content: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = content
    }

    public companion object {
        /** An empty or null array gives [Empty]. */
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** HTTP headers; names compare without regard to case, and each name keeps the order of its values. */
public class Headers {
    private val values = linkedMapOf<String, MutableList<String>>()
    private val names = mutableMapOf<String, String>()

    public operator fun get(name: String): String? = names[name.lowercase()]?.let { values[it]?.firstOrNull() }

    public fun append(name: String, value: String) {
        val key = names.getOrPut(name.lowercase()) { name }
        values.getOrPut(key) { mutableListOf() }.add(value)
    }

    public operator fun set(name: String, value: String) {
        names.remove(name.lowercase())?.let { values.remove(it) }
        append(name, value)
    }

    /** Sets [name] only where it has no value yet. */
    public fun setMissing(name: String, value: String) {
        if (name.lowercase() !in names) set(name, value)
    }

    override fun toString(): String = values.entries.joinToString(", ", "Headers(", ")") { "${it.key}=${it.value.joinToString(",")}" }
}

public data class HttpStatusCode(val value: Int, val description: String = "")

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** One exchange with the service, as the deserializers see it. */
public data class HttpCall(val response: HttpResponse)
