package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of workflows.
 */
public class ListWorkflowsResponse private constructor(builder: Builder) {
    /**
     * A list of workflow items.
     */
    public val items: List<WorkflowListItem>? = builder.items

    /**
     * A pagination token for the next page; null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Usage: ListWorkflowsResponse { items = list; nextToken = token }.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListWorkflowsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A list of workflow items.
         */
        public var items: List<WorkflowListItem>? = null

        /**
         * A pagination token for the next page; null on the last page.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListWorkflowsResponse = ListWorkflowsResponse(this)

        /**
         * Returns the builder unchanged, since every member is nullable.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
