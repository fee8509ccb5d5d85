package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filters and paging for the tasks of one run.
 */
public class ListRunTasksRequest private constructor(builder: Builder) {
    /**
     * The run's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The maximum number of tasks to return in one page of results.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * Specify the pagination token from a previous request to retrieve the next page of results.
     */
    public val startingToken: kotlin.String? = builder.startingToken

    /**
     * Filter the list by status.
     */
    public val status: TaskStatus? = builder.status

    public companion object {
        /**
         * Usage: ListRunTasksRequest { id = runId; maxResults = 10 }. The block runs on a fresh
         * Builder before build().
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRunTasksRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The run's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The maximum number of tasks to return in one page of results.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * Specify the pagination token from a previous request to retrieve the next page of results.
         */
        public var startingToken: kotlin.String? = null

        /**
         * Filter the list by status.
         */
        public var status: TaskStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRunTasksRequest = ListRunTasksRequest(this)
    }
}
