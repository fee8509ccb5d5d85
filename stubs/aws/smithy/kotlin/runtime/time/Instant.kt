// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime.time

import java.time.format.DateTimeFormatter

/** The wire formats of a timestamp. */
public enum class TimestampFormat { ISO_8601 }

/** A point in time, to the nanosecond, backed by java.time. */
public class Instant private constructor(private val value: java.time.Instant) {
    /**
     * The library's TimestampFormat also has RFC_5322 and EPOCH_SECONDS.
     */
    public fun format(fmt: TimestampFormat): String = when (fmt) {
        TimestampFormat.ISO_8601 -> DateTimeFormatter.ISO_INSTANT.format(value)
    }

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = format(TimestampFormat.ISO_8601)

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        /** Reads an ISO 8601 date-time with a zone offset, such as 2024-01-02T03:04:05Z. */
        public fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
    }
}
