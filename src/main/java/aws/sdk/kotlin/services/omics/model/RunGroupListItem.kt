package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A run group in a list of run groups. Limits are plain Int values taken as given; maxDuration
 * counts minutes, so two hours is 120. Equality is identity only, since equals is not overridden.
 */
public class RunGroupListItem private constructor(builder: Builder) {
    /**
     * The run group's ARN.
     */
    public val arn: kotlin.String? = builder.arn
    /**
     * The run group's ID.
     */
    public val id: kotlin.String? = builder.id
    /**
     * The group's maximum CPU count.
     */
    public val maxCpus: kotlin.Int? = builder.maxCpus
    /**
     * The group's maximum run time in minutes.
     */
    public val maxDuration: kotlin.Int? = builder.maxDuration
    /**
     * The group's maximum GPU count.
     */
    public val maxGpus: kotlin.Int? = builder.maxGpus
    /**
     * The group's maximum number of concurrent runs.
     */
    public val maxRuns: kotlin.Int? = builder.maxRuns
    /**
     * The run group name.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * Runs the block on a fresh builder and builds at once; limits left unset stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RunGroupListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The run group's ARN.
         */
        public var arn: kotlin.String? = null
        /**
         * The run group's ID.
         */
        public var id: kotlin.String? = null
        /**
         * The group's maximum CPU count.
         */
        public var maxCpus: kotlin.Int? = null
        /**
         * The group's maximum run time in minutes.
         */
        public var maxDuration: kotlin.Int? = null
        /**
         * The group's maximum GPU count.
         */
        public var maxGpus: kotlin.Int? = null
        /**
         * The group's maximum number of concurrent runs.
         */
        public var maxRuns: kotlin.Int? = null
        /**
         * The run group name.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RunGroupListItem = RunGroupListItem(this)

        /**
         * No member is required, so nothing is filled in and the builder is returned as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
