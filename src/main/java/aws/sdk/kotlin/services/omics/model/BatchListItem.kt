package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchListItem private constructor(builder: Builder) {
    /**
     * When the batch was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * The batch status.
     */
    public val status: BatchStatus? = builder.status
    /**
     * The number of runs in the batch.
     */
    public val totalRuns: kotlin.Int? = builder.totalRuns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * When the batch was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The batch status.
         */
        public var status: BatchStatus? = null
        /**
         * The number of runs in the batch.
         */
        public var totalRuns: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchListItem = BatchListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
