package aws.sdk.kotlin.services.omics.model

/**
 * The status of a reference. No value is named in this code, so every value decodes to SdkUnknown.
 */
public sealed class ReferenceStatus {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : ReferenceStatus() {
        /**
         * Keeps the service's raw text: fromValue("abc") prints as SdkUnknown(abc) and equals any
         * other SdkUnknown("abc").
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Get an instance of ReferenceStatus for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): ReferenceStatus = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<ReferenceStatus> = values

        /**
         * Built lazily and empty; decoded values are never added, so values() always returns an
         * empty list.
         */
        private val values: List<ReferenceStatus> by lazy {
            listOf<ReferenceStatus>()
        }
    }
}
