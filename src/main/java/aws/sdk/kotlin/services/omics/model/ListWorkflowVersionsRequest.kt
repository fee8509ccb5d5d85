package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Path label and query parameters for listing a workflow's versions.
 */
public class ListWorkflowVersionsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of versions to return in one page of results.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * A pagination token returned by a prior request.
     */
    public val startingToken: kotlin.String? = builder.startingToken

    /**
     * A type filter for the versions.
     */
    public val type: WorkflowType? = builder.type

    /**
     * The workflow's ID.
     */
    public val workflowId: kotlin.String? = builder.workflowId

    /**
     * The ID of the account that owns the workflow.
     */
    public val workflowOwnerId: kotlin.String? = builder.workflowOwnerId

    public companion object {
        /**
         * Unlike most of these builders, this one is not inline. The block is passed as a lambda
         * object, and build() is called from inside this class.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListWorkflowVersionsRequest = Builder().apply(block).build()
    }

    /**
     * The DSL marker limits which builder's properties an unqualified name resolves to inside the
     * block.
     */
    @SdkDsl
    public class Builder {
        /**
         * The maximum number of versions to return in one page of results.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * A pagination token returned by a prior request.
         */
        public var startingToken: kotlin.String? = null

        /**
         * A type filter for the versions.
         */
        public var type: WorkflowType? = null

        /**
         * The workflow's ID.
         */
        public var workflowId: kotlin.String? = null

        /**
         * The ID of the account that owns the workflow.
         */
        public var workflowOwnerId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListWorkflowVersionsRequest = ListWorkflowVersionsRequest(this)
    }
}
