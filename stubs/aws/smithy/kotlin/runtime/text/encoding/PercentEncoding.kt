// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encodes every UTF-8 byte that is not in [allowed]. */
public class PercentEncoding(private val allowed: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in allowed) append(c) else append('%').append(HEX[c.code shr 4]).append(HEX[c.code and 0xf])
        }
    }

    public companion object {
        private const val HEX = "0123456789ABCDEF"
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()

        /** One path segment: unreserved characters, sub-delimiters, ':' and '@' stay; '/' is encoded. */
        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@".toSet())

        /** A label value: only unreserved characters stay. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
