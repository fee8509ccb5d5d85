package aws.sdk.kotlin.services.omics.model

/**
 * Accelerators
 */
public sealed class Accelerators {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : Accelerators() {
        /**
         * Prints the raw value wrapped. For example, value "abc" prints as "SdkUnknown(abc)".
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue has only the else branch, so every input becomes SdkUnknown.
     */
    public companion object {
        /**
         * Get an instance of Accelerators for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): Accelerators = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<Accelerators> = values

        /**
         * Built once on the first values() call and reused afterwards. The list is empty.
         */
        private val values: List<Accelerators> by lazy {
            listOf(
            )
        }
    }
}
