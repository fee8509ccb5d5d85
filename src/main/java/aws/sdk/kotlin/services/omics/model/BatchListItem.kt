package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchListItem private constructor(builder: Builder) {
    /**
     * The batch's ID.
     */
    public val batchId: kotlin.String? = builder.batchId
    /**
     * The batch name.
     */
    public val batchName: kotlin.String? = builder.batchName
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
    /**
     * The workflow's ID.
     */
    public val workflowId: kotlin.String? = builder.workflowId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The batch's ID.
         */
        public var batchId: kotlin.String? = null
        /**
         * The batch name.
         */
        public var batchName: kotlin.String? = null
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
        /**
         * The workflow's ID.
         */
        public var workflowId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchListItem = BatchListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
