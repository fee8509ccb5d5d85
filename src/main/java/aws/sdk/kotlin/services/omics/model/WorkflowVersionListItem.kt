package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A workflow version in a list of versions; every field is optional.
 */
public class WorkflowVersionListItem private constructor(builder: Builder) {
    /**
     * The name of the workflow version.
     */
    public val versionName: kotlin.String? = builder.versionName

    /**
     * The workflow's ID.
     */
    public val workflowId: kotlin.String? = builder.workflowId

    /**
     * Both fields start null, so a block that sets nothing builds an item with no name and no ID.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowVersionListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the workflow version.
         */
        public var versionName: kotlin.String? = null

        /**
         * The workflow's ID.
         */
        public var workflowId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowVersionListItem = WorkflowVersionListItem(this)

        /**
         * This returns the same builder unchanged. No null field is filled with a default before
         * build().
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
