package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the runs in a batch. The page size is maxItems here, not the maxResults used by the
 * other list requests. A prior response's nextToken goes in as startingToken.
 */
public class ListRunsInBatchRequest private constructor(builder: Builder) {
    /**
     * The batch's ID.
     */
    public val batchId: kotlin.String? = builder.batchId
    /**
     * The maximum number of runs to return.
     */
    public val maxItems: kotlin.Int? = builder.maxItems
    /**
     * Filters by run ID.
     */
    public val runId: kotlin.String? = builder.runId
    /**
     * Filters by run setting ID.
     */
    public val runSettingId: kotlin.String? = builder.runSettingId
    /**
     * A pagination token from a previous response.
     */
    public val startingToken: kotlin.String? = builder.startingToken
    /**
     * Filters by submission status.
     */
    public val submissionStatus: SubmissionStatus? = builder.submissionStatus

    public companion object {
        /**
         * Usage: ListRunsInBatchRequest { batchId = id; maxItems = 50 }. All members default to
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRunsInBatchRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The batch's ID.
         */
        public var batchId: kotlin.String? = null
        /**
         * The maximum number of runs to return.
         */
        public var maxItems: kotlin.Int? = null
        /**
         * Filters by run ID.
         */
        public var runId: kotlin.String? = null
        /**
         * Filters by run setting ID.
         */
        public var runSettingId: kotlin.String? = null
        /**
         * A pagination token from a previous response.
         */
        public var startingToken: kotlin.String? = null
        /**
         * Filters by submission status.
         */
        public var submissionStatus: SubmissionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRunsInBatchRequest = ListRunsInBatchRequest(this)
    }
}
