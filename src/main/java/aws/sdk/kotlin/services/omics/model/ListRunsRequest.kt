package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filters and paging for listing runs.
 */
public class ListRunsRequest private constructor(builder: Builder) {
    /**
     * Filter by batch ID.
     */
    public val batchId: kotlin.String? = builder.batchId

    /**
     * The maximum number of runs to return in one page of results.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * Filter the list by run name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Filter the list by run group ID.
     */
    public val runGroupId: kotlin.String? = builder.runGroupId

    /**
     * Specify the pagination token from a previous request to retrieve the next page of results.
     */
    public val startingToken: kotlin.String? = builder.startingToken

    /**
     * The status of a run.
     */
    public val status: RunStatus? = builder.status

    public companion object {
        /**
         * Usage: ListRunsRequest { runGroupId = groupId; maxResults = 20 }. Each filter left unset
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRunsRequest = Builder().apply(block).build()
    }

    /**
     * The DSL marker stops an outer builder's properties from being set by accident inside a
     * nested builder block.
     */
    @SdkDsl
    public class Builder {
        /**
         * Filter by batch ID.
         */
        public var batchId: kotlin.String? = null

        /**
         * The maximum number of runs to return in one page of results.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * Filter the list by run name.
         */
        public var name: kotlin.String? = null

        /**
         * Filter the list by run group ID.
         */
        public var runGroupId: kotlin.String? = null

        /**
         * Specify the pagination token from a previous request to retrieve the next page of results.
         */
        public var startingToken: kotlin.String? = null

        /**
         * The status of a run.
         */
        public var status: RunStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRunsRequest = ListRunsRequest(this)
    }
}
