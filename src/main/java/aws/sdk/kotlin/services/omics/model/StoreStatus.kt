package aws.sdk.kotlin.services.omics.model

/**
 * The status of a store. No status string is named in this code, so every value the service
 * sends is kept as SdkUnknown with its raw text.
 */
public sealed class StoreStatus {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : StoreStatus() {
        /**
         * Keeps the raw status text visible, so "X" prints as SdkUnknown(X).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue never fails. An unfamiliar status is kept as text rather than rejected, so
     * values() is always empty.
     */
    public companion object {
        /**
         * Get an instance of StoreStatus for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): StoreStatus = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<StoreStatus> = values

        /**
         * Empty: no status string is named in this code, and SdkUnknown is never listed.
         */
        private val values: List<StoreStatus> by lazy {
            listOf(
            )
        }
    }
}
