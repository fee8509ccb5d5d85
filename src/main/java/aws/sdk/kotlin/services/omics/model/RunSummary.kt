package aws.sdk.kotlin.services.omics.model

/**
 * A summary of the runs in a batch.
 */
public class RunSummary private constructor(builder: Builder) {
    /**
     * The number of cancelled runs.
     */
    public val cancelledRunCount: kotlin.Int? = builder.cancelledRunCount

    /**
     * The number of completed runs.
     */
    public val completedRunCount: kotlin.Int? = builder.completedRunCount

    /**
     * The number of deleted runs.
     */
    public val deletedRunCount: kotlin.Int? = builder.deletedRunCount

    /**
     * The number of failed runs.
     */
    public val failedRunCount: kotlin.Int? = builder.failedRunCount

    /**
     * The number of pending runs.
     */
    public val pendingRunCount: kotlin.Int? = builder.pendingRunCount

    /**
     * The number of running runs.
     */
    public val runningRunCount: kotlin.Int? = builder.runningRunCount

    /**
     * The number of starting runs.
     */
    public val startingRunCount: kotlin.Int? = builder.startingRunCount

    /**
     * The number of stopping runs.
     */
    public val stoppingRunCount: kotlin.Int? = builder.stoppingRunCount

    public companion object {
        /**
         * Runs the block on a fresh builder; counts the block leaves unset stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RunSummary = Builder().apply(block).build()
    }

    /**
     * Lists every count in declaration order; an unset count prints as null, not 0.
     */
    override fun toString(): kotlin.String = buildString {
        append("RunSummary(")
        append("cancelledRunCount=$cancelledRunCount,")
        append("completedRunCount=$completedRunCount,")
        append("deletedRunCount=$deletedRunCount,")
        append("failedRunCount=$failedRunCount,")
        append("pendingRunCount=$pendingRunCount,")
        append("runningRunCount=$runningRunCount,")
        append("startingRunCount=$startingRunCount,")
        append("stoppingRunCount=$stoppingRunCount")
        append(")")
    }

    /**
     * Folds the eight counts in declaration order, treating null as 0. With only failedRunCount
     * set to 1, the four later steps each multiply by 31, giving 31^4 = 923521. Int arithmetic
     * wraps on overflow instead of failing.
     */
    override fun hashCode(): kotlin.Int {
        var result = (cancelledRunCount?.hashCode() ?: 0)
        result = 31 * result + (completedRunCount?.hashCode() ?: 0)
        result = 31 * result + (deletedRunCount?.hashCode() ?: 0)
        result = 31 * result + (failedRunCount?.hashCode() ?: 0)
        result = 31 * result + (pendingRunCount?.hashCode() ?: 0)
        result = 31 * result + (runningRunCount?.hashCode() ?: 0)
        result = 31 * result + (startingRunCount?.hashCode() ?: 0)
        result = 31 * result + (stoppingRunCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Any other class never matches, even with the same counts.
        if (other == null || this::class != other::class) return false

        other as RunSummary

        // Each count is compared as Int?, so an unset count and a count of 0 are not equal,
        // although both add 0 to the hash.
        if (cancelledRunCount != other.cancelledRunCount) return false
        if (completedRunCount != other.completedRunCount) return false
        if (deletedRunCount != other.deletedRunCount) return false
        if (failedRunCount != other.failedRunCount) return false
        if (pendingRunCount != other.pendingRunCount) return false
        if (runningRunCount != other.runningRunCount) return false
        if (startingRunCount != other.startingRunCount) return false
        if (stoppingRunCount != other.stoppingRunCount) return false

        return true
    }

    /**
     * Counts are taken as given: the builder neither bounds them nor checks them against each
     * other.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The number of cancelled runs.
         */
        public var cancelledRunCount: kotlin.Int? = null

        /**
         * The number of completed runs.
         */
        public var completedRunCount: kotlin.Int? = null

        /**
         * The number of deleted runs.
         */
        public var deletedRunCount: kotlin.Int? = null

        /**
         * The number of failed runs.
         */
        public var failedRunCount: kotlin.Int? = null

        /**
         * The number of pending runs.
         */
        public var pendingRunCount: kotlin.Int? = null

        /**
         * The number of running runs.
         */
        public var runningRunCount: kotlin.Int? = null

        /**
         * The number of starting runs.
         */
        public var startingRunCount: kotlin.Int? = null

        /**
         * The number of stopping runs.
         */
        public var stoppingRunCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads the builder's current counts into a new summary; later changes to the builder do
         * not reach it.
         */
        @PublishedApi
        internal fun build(): RunSummary = RunSummary(this)

        // Every member is optional here, so nothing needs a default and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
