package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Query parameters for listing workflows; a null field adds no parameter.
 */
public class ListWorkflowsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of workflows to return in one page of results.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * A name filter for the workflows.
     */
    public val name: kotlin.String? = builder.name

    /**
     * A pagination token returned by a prior request.
     */
    public val startingToken: kotlin.String? = builder.startingToken

    /**
     * A type filter for the workflows.
     */
    public val type: WorkflowType? = builder.type

    public companion object {
        /**
         * Not inline. Usage: ListWorkflowsRequest { name = n; maxResults = 25 }.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListWorkflowsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of workflows to return in one page of results.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * A name filter for the workflows.
         */
        public var name: kotlin.String? = null

        /**
         * A pagination token returned by a prior request.
         */
        public var startingToken: kotlin.String? = null

        /**
         * A type filter for the workflows.
         */
        public var type: WorkflowType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListWorkflowsRequest = ListWorkflowsRequest(this)
    }
}
