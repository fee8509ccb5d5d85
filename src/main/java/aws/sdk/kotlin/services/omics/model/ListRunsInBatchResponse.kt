package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of a batch's runs. The list member is named runs, not items.
 */
public class ListRunsInBatchResponse private constructor(builder: Builder) {
    /**
     * A pagination token that's included if more results are available.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The runs in the batch.
     */
    public val runs: List<RunBatchListItem>? = builder.runs

    public companion object {
        /**
         * Usage: ListRunsInBatchResponse { runs = list; nextToken = token }.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRunsInBatchResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A pagination token that's included if more results are available.
         */
        public var nextToken: kotlin.String? = null
        /**
         * The runs in the batch.
         */
        public var runs: List<RunBatchListItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRunsInBatchResponse = ListRunsInBatchResponse(this)

        internal fun correctErrors(): Builder {
            // Nothing needs defaulting, since both members are nullable.
            return this
        }
    }
}
