package aws.sdk.kotlin.services.omics.model

/**
 * A workflow's engine. No value is named in this code, so every value decodes to SdkUnknown.
 */
public sealed class WorkflowEngine {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : WorkflowEngine() {
        /**
         * Shows the raw text, so the value "abc" prints as SdkUnknown(abc).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue never fails. Any string becomes SdkUnknown with that text, because no value is
     * named.
     */
    public companion object {
        /**
         * Get an instance of WorkflowEngine for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): WorkflowEngine = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<WorkflowEngine> = values

        /**
         * Empty, so values() returns an empty list. lazy builds it once, on first use.
         */
        private val values: List<WorkflowEngine> by lazy {
            listOf<WorkflowEngine>()
        }
    }
}
