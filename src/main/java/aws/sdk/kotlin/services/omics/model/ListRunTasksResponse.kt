package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of a run's tasks.
 */
public class ListRunTasksResponse private constructor(builder: Builder) {
    /**
     * A list of tasks.
     */
    public val items: List<TaskListItem>? = builder.items

    /**
     * A pagination token that's included if more results are available.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Usage: ListRunTasksResponse { items = tasks }. The nextToken member stays null unless it is
     * set.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRunTasksResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A list of tasks.
         */
        public var items: List<TaskListItem>? = null

        /**
         * A pagination token that's included if more results are available.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRunTasksResponse = ListRunTasksResponse(this)

        // No member is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
