package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to update a run group. The limits are nullable Ints and build() does no range check, so
 * zero or negative values pass through unchanged. maxDuration counts minutes.
 */
public class UpdateRunGroupRequest private constructor(builder: Builder) {
    /**
     * The run group's ID.
     */
    public val id: kotlin.String? = builder.id
    /**
     * The maximum CPU count.
     */
    public val maxCpus: kotlin.Int? = builder.maxCpus
    /**
     * The maximum run time in minutes.
     */
    public val maxDuration: kotlin.Int? = builder.maxDuration
    /**
     * The maximum GPU count.
     */
    public val maxGpus: kotlin.Int? = builder.maxGpus
    /**
     * The maximum number of concurrent runs.
     */
    public val maxRuns: kotlin.Int? = builder.maxRuns
    /**
     * The run group name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Members the block leaves unset stay null rather than taking a default limit.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRunGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The run group's ID.
         */
        public var id: kotlin.String? = null
        /**
         * The maximum CPU count.
         */
        public var maxCpus: kotlin.Int? = null
        /**
         * The maximum run time in minutes.
         */
        public var maxDuration: kotlin.Int? = null
        /**
         * The maximum GPU count.
         */
        public var maxGpus: kotlin.Int? = null
        /**
         * The maximum number of concurrent runs.
         */
        public var maxRuns: kotlin.Int? = null
        /**
         * The run group name.
         */
        public var name: kotlin.String? = null

        /**
         * PublishedApi lets the public inline invoke call this internal constructor.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRunGroupRequest = UpdateRunGroupRequest(this)
    }
}
