package aws.sdk.kotlin.services.omics.model

/**
 * The type of a column in a TSV store schema. No value is named in this code, so every value decodes to SdkUnknown.
 */
public sealed class SchemaValueType {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : SchemaValueType() {
        /**
         * As a data class, two SdkUnknown values with the same raw string are equal and hash
         * alike.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue has only an else branch, so it never fails on an unexpected string.
     */
    public companion object {
        /**
         * Get an instance of SchemaValueType for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): SchemaValueType = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<SchemaValueType> = values

        private val values: List<SchemaValueType> by lazy {
            // Empty, so a value from fromValue never appears in values().
            listOf<SchemaValueType>()
        }
    }
}
