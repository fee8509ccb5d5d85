package aws.sdk.kotlin.services.omics.model

/**
 * The status of a reference import job. No status string is named in this code, so every value
 * the service sends is kept as SdkUnknown with its raw text.
 */
public sealed class ReferenceImportJobStatus {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : ReferenceImportJobStatus() {
        /**
         * Prints raw text as SdkUnknown(abc); data class equality still compares value, so equal
         * strings decode to equal objects.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue has a single else branch, so it never throws and keeps any string, empty included,
     * as SdkUnknown.
     */
    public companion object {
        /**
         * Get an instance of ReferenceImportJobStatus for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): ReferenceImportJobStatus = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<ReferenceImportJobStatus> = values

        /**
         * Empty: no status string is named in this code, and SdkUnknown is never listed.
         */
        private val values: List<ReferenceImportJobStatus> by lazy {
            listOf(
            )
        }
    }
}
