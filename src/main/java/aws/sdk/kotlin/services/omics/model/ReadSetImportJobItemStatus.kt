package aws.sdk.kotlin.services.omics.model

/**
 * The status of one source in a read set import job. No value is named in this code, so every value decodes to SdkUnknown.
 */
public sealed class ReadSetImportJobItemStatus {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : ReadSetImportJobItemStatus() {
        /**
         * Shows the raw text without a property name: SdkUnknown(abc). Equality and hashCode still
         * come from the data class value.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Get an instance of ReadSetImportJobItemStatus for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): ReadSetImportJobItemStatus = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<ReadSetImportJobItemStatus> = values

        /**
         * Empty; SdkUnknown is not a listed variant, so values() stays empty even for text
         * fromValue has decoded.
         */
        private val values: List<ReadSetImportJobItemStatus> by lazy {
            listOf<ReadSetImportJobItemStatus>()
        }
    }
}
