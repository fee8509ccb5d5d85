package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of workflow versions.
 */
public class ListWorkflowVersionsResponse private constructor(builder: Builder) {
    /**
     * A list of workflow version items.
     */
    public val items: List<WorkflowVersionListItem>? = builder.items

    /**
     * A pagination token for the next page; null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Not inline. The block is passed as a lambda and then applied to a fresh Builder.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListWorkflowVersionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A list of workflow version items.
         */
        public var items: List<WorkflowVersionListItem>? = null

        /**
         * A pagination token for the next page; null on the last page.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListWorkflowVersionsResponse = ListWorkflowVersionsResponse(this)

        /**
         * Nothing needs defaulting, since both members are nullable.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
