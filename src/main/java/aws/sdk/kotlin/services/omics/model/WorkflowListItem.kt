package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A workflow in a list of workflows; every field is optional.
 */
public class WorkflowListItem private constructor(builder: Builder) {
    /**
     * The workflow's ARN.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * When the workflow was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The workflow's digest.
     */
    public val digest: kotlin.String? = builder.digest

    /**
     * The workflow's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * Any metadata available for the workflow.
     */
    public val metadata: Map<kotlin.String, kotlin.String>? = builder.metadata

    /**
     * The workflow's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The workflow's status.
     */
    public val status: WorkflowStatus? = builder.status

    /**
     * The workflow's type.
     */
    public val type: WorkflowType? = builder.type

    public companion object {
        /**
         * This invoke is not inline, so the block is passed as a lambda object. Members it leaves
         * unset stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The workflow's ARN.
         */
        public var arn: kotlin.String? = null

        /**
         * When the workflow was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The workflow's digest.
         */
        public var digest: kotlin.String? = null

        /**
         * The workflow's ID.
         */
        public var id: kotlin.String? = null

        /**
         * Any metadata available for the workflow.
         */
        public var metadata: Map<kotlin.String, kotlin.String>? = null

        /**
         * The workflow's name.
         */
        public var name: kotlin.String? = null

        /**
         * The workflow's status.
         */
        public var status: WorkflowStatus? = null

        /**
         * The workflow's type.
         */
        public var type: WorkflowType? = null

        /**
         * PublishedApi keeps this internal constructor callable from inline code in other modules.
         */
        @PublishedApi
        internal constructor()

        /**
         * No member is checked. metadata and the other members keep the objects set on the
         * builder, so an item with no id still builds.
         */
        @PublishedApi
        internal fun build(): WorkflowListItem = WorkflowListItem(this)

        /**
         * Every member is optional, so nothing is defaulted and the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
