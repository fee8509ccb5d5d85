/*
 * Models batch status as a closed set of singleton objects plus one fallback, so callers can match
 * with an exhaustive when and still receive status strings the model does not list. Each object
 * pairs an uppercase wire string in value with a readable name in toString. The companion's
 * fromValue turns a raw string into the matching object, and values lists the named objects. Any
 * string with no match becomes SdkUnknown, which keeps the raw text so it can be sent back
 * unchanged.
 */
package aws.sdk.kotlin.services.omics.model

/**
 * Batch status
 */
public sealed class BatchStatus {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * Cancelled
     */
    public object Cancelled : BatchStatus() {
        /**
         * This is the wire string, and fromValue maps exactly this text back to Cancelled, so the
         * two must stay in step; the same pairing holds for each object below.
         */
        override val value: kotlin.String
            get() = "CANCELLED"

        /**
         * toString gives the Kotlin-style name rather than the wire string, so logging shows
         * Cancelled while value yields CANCELLED; use value when sending data.
         */
        override fun toString(): kotlin.String = "Cancelled"
    }

    /**
     * Creating
     */
    public object Creating : BatchStatus() {
        override val value: kotlin.String
            get() = "CREATING"

        override fun toString(): kotlin.String = "Creating"
    }

    /**
     * Failed
     */
    public object Failed : BatchStatus() {
        override val value: kotlin.String
            get() = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * In progress
     */
    public object Inprogress : BatchStatus() {
        override val value: kotlin.String
            get() = "INPROGRESS"

        override fun toString(): kotlin.String = "Inprogress"
    }

    /**
     * Pending
     */
    public object Pending : BatchStatus() {
        override val value: kotlin.String
            get() = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    /**
     * Processed
     */
    public object Processed : BatchStatus() {
        override val value: kotlin.String
            get() = "PROCESSED"

        override fun toString(): kotlin.String = "Processed"
    }

    /**
     * Runs deleted
     */
    public object RunsDeleted : BatchStatus() {
        override val value: kotlin.String
            get() = "RUNS_DELETED"

        override fun toString(): kotlin.String = "RunsDeleted"
    }

    /**
     * Runs deleting
     */
    public object RunsDeleting : BatchStatus() {
        override val value: kotlin.String
            get() = "RUNS_DELETING"

        override fun toString(): kotlin.String = "RunsDeleting"
    }

    /**
     * Stopping
     */
    public object Stopping : BatchStatus() {
        override val value: kotlin.String
            get() = "STOPPING"

        override fun toString(): kotlin.String = "Stopping"
    }

    /**
     * Submitting
     */
    public object Submitting : BatchStatus() {
        override val value: kotlin.String
            get() = "SUBMITTING"

        override fun toString(): kotlin.String = "Submitting"
    }

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : BatchStatus() {
        /**
         * Because this is a data class, two SdkUnknown instances with the same raw text are equal,
         * for example SdkUnknown("ARCHIVED") == SdkUnknown("ARCHIVED").
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue matches case-sensitively and never throws: "PENDING" gives Pending, while
     * "pending" gives SdkUnknown("pending").
     */
    public companion object {
        /**
         * Get an instance of BatchStatus for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): BatchStatus = when (value) {
            "CANCELLED" -> Cancelled
            "CREATING" -> Creating
            "FAILED" -> Failed
            "INPROGRESS" -> Inprogress
            "PENDING" -> Pending
            "PROCESSED" -> Processed
            "RUNS_DELETED" -> RunsDeleted
            "RUNS_DELETING" -> RunsDeleting
            "STOPPING" -> Stopping
            "SUBMITTING" -> Submitting
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<BatchStatus> = values

        /**
         * The list is built on first use and then reused. It holds only the ten named objects and
         * never SdkUnknown, so values() does not cover every result fromValue can return.
         */
        private val values: List<BatchStatus> by lazy {
            listOf(
    Cancelled,
    Creating,
    Failed,
    Inprogress,
    Pending,
    Processed,
    RunsDeleted,
    RunsDeleting,
    Stopping,
    Submitting,
            )
        }
    }
}
