package aws.sdk.kotlin.services.omics.model

/**
 * The workflow's type.
 */
public sealed class WorkflowType {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : WorkflowType() {
        /**
         * Two SdkUnknown values holding the same string are equal, because data class equality
         * compares value.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue wraps every raw string in SdkUnknown unchanged, and values() returns an empty
     * list.
     */
    public companion object {
        /**
         * Get an instance of WorkflowType for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): WorkflowType = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<WorkflowType> = values

        /**
         * The list is built once, on first use.
         */
        private val values: List<WorkflowType> by lazy {
            listOf(
            )
        }
    }
}
