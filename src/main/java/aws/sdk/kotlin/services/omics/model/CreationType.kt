package aws.sdk.kotlin.services.omics.model

/**
 * Creation type
 */
public sealed class CreationType {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : CreationType() {
        /**
         * For a raw "x" this prints SdkUnknown(x) instead of the data-class form; equality still
         * follows value.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue has only an else branch, so every raw string becomes SdkUnknown holding it
     * unchanged.
     */
    public companion object {
        /**
         * Get an instance of CreationType for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): CreationType = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<CreationType> = values

        /**
         * Built once on first use; no named member is listed, so it is empty.
         */
        private val values: List<CreationType> by lazy {
            listOf(
            )
        }
    }
}
