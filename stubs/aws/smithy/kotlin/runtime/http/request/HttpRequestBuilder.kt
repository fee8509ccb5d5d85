// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** The request that a serializer fills. */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/** The path and query of a request URL, rendered by [toString]. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    override fun toString(): String = path.encoded + parameters.encoded.let { if (it.isEmpty()) "" else "?$it" }
}

/** The path as already-encoded segments. */
public class PathBuilder {
    private val segments = mutableListOf<String>()

    /** The path as '/' and its segments joined by '/'. */
    public var encoded: String
        get() = "/" + segments.joinToString("/")
        set(value) {
            segments.clear()
            segments.addAll(value.removePrefix("/").split('/').filter { it.isNotEmpty() })
        }

    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }
}

/** Query parameters, kept decoded and encoded when the URL is rendered. */
public class ParametersBuilder {
    private val entries = mutableListOf<Triple<String, String, PercentEncoding>>()

    public val encoded: String
        get() = entries.joinToString("&") { (k, v, enc) -> enc.encode(k) + "=" + enc.encode(v) }

    public fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit) {
        Decoded(encoding).block()
    }

    public inner class Decoded internal constructor(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            entries.add(Triple(name, value, encoding))
        }

        public fun addAll(name: String, values: Iterable<String>) {
            values.forEach { add(name, it) }
        }
    }
}
