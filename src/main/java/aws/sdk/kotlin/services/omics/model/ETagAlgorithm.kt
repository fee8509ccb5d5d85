package aws.sdk.kotlin.services.omics.model

/**
 * ETag algorithm
 */
public sealed class ETagAlgorithm {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : ETagAlgorithm() {
        /**
         * For a raw "x" this prints SdkUnknown(x) rather than the data-class form; equality and
         * hashing still follow value.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue has only its else branch, so every raw string becomes SdkUnknown.
     */
    public companion object {
        /**
         * Get an instance of ETagAlgorithm for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): ETagAlgorithm = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<ETagAlgorithm> = values

        /**
         * Built lazily once; it lists no member, so it stays empty.
         */
        private val values: List<ETagAlgorithm> by lazy {
            listOf(
            )
        }
    }
}
