package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The id goes in the path; the other fields, when set, in the JSON body.
 */
public class UpdateWorkflowRequest private constructor(builder: Builder) {
    /**
     * A description for the workflow.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The workflow's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * A name for the workflow.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The markdown content for the workflow's readme file.
     */
    public val readmeMarkdown: kotlin.String? = builder.readmeMarkdown

    /**
     * The default static storage capacity (in gibibytes) for runs that use this workflow.
     */
    public val storageCapacity: kotlin.Int? = builder.storageCapacity

    /**
     * The default storage type for runs that use this workflow.
     */
    public val storageType: StorageType? = builder.storageType

    /**
     * This invoke is not inline, so the block is passed as a lambda object. Members it leaves
     * unset stay null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateWorkflowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A description for the workflow.
         */
        public var description: kotlin.String? = null

        /**
         * The workflow's ID.
         */
        public var id: kotlin.String? = null

        /**
         * A name for the workflow.
         */
        public var name: kotlin.String? = null

        /**
         * The markdown content for the workflow's readme file.
         */
        public var readmeMarkdown: kotlin.String? = null

        /**
         * The default static storage capacity (in gibibytes) for runs that use this workflow.
         */
        public var storageCapacity: kotlin.Int? = null

        /**
         * The default storage type for runs that use this workflow.
         */
        public var storageType: StorageType? = null

        /**
         * PublishedApi keeps this internal constructor callable from inline code in other modules.
         */
        @PublishedApi
        internal constructor()

        /**
         * No member is checked. storageCapacity, in gibibytes, is kept as given, so zero or
         * negative values pass through.
         */
        @PublishedApi
        internal fun build(): UpdateWorkflowRequest = UpdateWorkflowRequest(this)
    }
}
