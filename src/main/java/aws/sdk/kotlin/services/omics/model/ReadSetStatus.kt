package aws.sdk.kotlin.services.omics.model

/**
 * Read set status
 */
public sealed class ReadSetStatus {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : ReadSetStatus() {
        /**
         * Replaces the data class form SdkUnknown(value=abc) with SdkUnknown(abc).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Get an instance of ReadSetStatus for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): ReadSetStatus = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<ReadSetStatus> = values

        /**
         * Empty, so values() returns an empty list; every status from the service reaches callers
         * only as SdkUnknown.
         */
        private val values: List<ReadSetStatus> by lazy {
            listOf(
            )
        }
    }
}
