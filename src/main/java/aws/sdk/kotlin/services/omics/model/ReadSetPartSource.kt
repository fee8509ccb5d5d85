package aws.sdk.kotlin.services.omics.model

/**
 * Read set part source
 */
public sealed class ReadSetPartSource {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : ReadSetPartSource() {
        /**
         * Prints the raw text as SdkUnknown(abc); equality compares that text, so decoding the
         * same string twice gives equal values.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Get an instance of ReadSetPartSource for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): ReadSetPartSource = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<ReadSetPartSource> = values

        /**
         * An empty listOf; SdkUnknown is never listed, so values() returns no part sources.
         */
        private val values: List<ReadSetPartSource> by lazy {
            listOf(
            )
        }
    }
}
