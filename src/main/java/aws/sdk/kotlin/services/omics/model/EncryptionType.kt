package aws.sdk.kotlin.services.omics.model

/**
 * The encryption type
 */
public sealed class EncryptionType {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : EncryptionType() {
        /**
         * A raw "x" prints as SdkUnknown(x), not in the data-class form; equality and hashing
         * still come from value.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue matches nothing before else, so any raw string becomes SdkUnknown.
     */
    public companion object {
        /**
         * Get an instance of EncryptionType for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): EncryptionType = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<EncryptionType> = values

        /**
         * Built on first access only, and empty, because no member is listed.
         */
        private val values: List<EncryptionType> by lazy {
            listOf(
            )
        }
    }
}
