package aws.sdk.kotlin.services.omics.model

/**
 * The status of a share. No status value is named here, so every value decodes to SdkUnknown.
 */
public sealed class ShareStatus {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : ShareStatus() {
        /**
         * Keeps the raw text visible, so the value "X" prints as SdkUnknown(X).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue never fails and values() is always empty. Any string the service sends is kept as
     * given in SdkUnknown.value.
     */
    public companion object {
        /**
         * Get an instance of ShareStatus for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): ShareStatus = SdkUnknown(value)

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<ShareStatus> = emptyList()
    }
}
