package aws.sdk.kotlin.services.omics.model

/**
 * The status of an annotation store version. No value is named in this code, so every value decodes to SdkUnknown.
 */
public sealed class VersionStatus {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : VersionStatus() {
        /**
         * Shows the raw text, so the value "abc" prints as SdkUnknown(abc).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue never fails. Any string, including an empty one, becomes SdkUnknown with that
     * text.
     */
    public companion object {
        /**
         * Get an instance of VersionStatus for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): VersionStatus = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<VersionStatus> = values

        /**
         * Empty, because no value is named, so values() returns an empty list. lazy builds it
         * once, on first use.
         */
        private val values: List<VersionStatus> by lazy {
            listOf<VersionStatus>()
        }
    }
}
