package aws.sdk.kotlin.services.omics.model

/**
 * A key of a TSV store's format-to-header map. No value is named in this code, so every value decodes to SdkUnknown.
 */
public sealed class FormatToHeaderKey {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : FormatToHeaderKey() {
        /**
         * Prints the raw value, so fromValue("x") shows as SdkUnknown(x).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue never fails: with no named cases, any string comes back as SdkUnknown holding that
     * same string.
     */
    public companion object {
        /**
         * Get an instance of FormatToHeaderKey for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): FormatToHeaderKey = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<FormatToHeaderKey> = values

        /**
         * Built once on first use and empty, so values() returns an empty list.
         */
        private val values: List<FormatToHeaderKey> by lazy {
            listOf<FormatToHeaderKey>()
        }
    }
}
