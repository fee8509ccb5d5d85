package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The run that a start request created.
 */
public class StartRunResponse private constructor(builder: Builder) {
    /**
     * Unique resource identifier for the run.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The run's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The run's status.
     */
    public val status: RunStatus? = builder.status

    /**
     * The run's tags.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * The block may set any subset of members, and the rest stay null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartRunResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Unique resource identifier for the run.
         */
        public var arn: kotlin.String? = null

        /**
         * The run's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The run's status.
         */
        public var status: RunStatus? = null

        /**
         * The run's tags.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * The tags map is kept as given, so a mutable map changed after build() shows through.
         */
        @PublishedApi
        internal fun build(): StartRunResponse = StartRunResponse(this)

        // No member is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
