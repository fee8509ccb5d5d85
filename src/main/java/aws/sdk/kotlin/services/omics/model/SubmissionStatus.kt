package aws.sdk.kotlin.services.omics.model

/**
 * Submission status of a run in a batch
 */
public sealed class SubmissionStatus {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : SubmissionStatus() {
        /**
         * Keeps the raw status text visible, so "X" prints as SdkUnknown(X).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * No status is named, so fromValue wraps every string in SdkUnknown and never fails.
     */
    public companion object {
        /**
         * Get an instance of SubmissionStatus for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): SubmissionStatus = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<SubmissionStatus> = values

        /**
         * Always empty. Callers cannot enumerate statuses from here.
         */
        private val values: List<SubmissionStatus> by lazy {
            listOf(
            )
        }
    }
}
