package aws.sdk.kotlin.services.omics.model

/**
 * A source for a read set activation job.
 */
public class ActivateReadSetSourceItem private constructor(builder: Builder) {
    /**
     * The source's read set ID.
     */
    public val readSetId: kotlin.String? = builder.readSetId

    /**
     * The source's status.
     */
    public val status: aws.sdk.kotlin.services.omics.model.ReadSetActivationJobItemStatus? = builder.status

    /**
     * The source's status message.
     */
    public val statusMessage: kotlin.String? = builder.statusMessage

    public companion object {
        /**
         * Runs the block on a new Builder, then builds. Fields the block leaves unset stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ActivateReadSetSourceItem = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The source's read set ID.
         */
        public var readSetId: kotlin.String? = null

        /**
         * The source's status.
         */
        public var status: aws.sdk.kotlin.services.omics.model.ReadSetActivationJobItemStatus? = null

        /**
         * The source's status message.
         */
        public var statusMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Performs no checks: all three fields are nullable, so an empty builder still builds.
         */
        @PublishedApi
        internal fun build(): ActivateReadSetSourceItem = ActivateReadSetSourceItem(this)

        // Every member is optional here, so nothing needs a default and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
