package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A run in a list of runs.
 */
public class RunListItem private constructor(builder: Builder) {
    /**
     * The run's ARN.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * When the run was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The run's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The run's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The run's priority.
     */
    public val priority: kotlin.Int? = builder.priority

    /**
     * When the run started.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    /**
     * The run's status.
     */
    public val status: RunStatus? = builder.status

    /**
     * When the run stopped.
     */
    public val stopTime: aws.smithy.kotlin.runtime.time.Instant? = builder.stopTime

    /**
     * The run's storage capacity.
     */
    public val storageCapacity: kotlin.Int? = builder.storageCapacity

    /**
     * The run's storage type.
     */
    public val storageType: StorageType? = builder.storageType

    /**
     * The run's workflow ID.
     */
    public val workflowId: kotlin.String? = builder.workflowId

    public companion object {
        /**
         * Runs the block on a fresh builder and builds at once; any member the block does not set
         * stays null in the item.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RunListItem = Builder().apply(block).build()
    }

    /**
     * Mutable staging area for a RunListItem. Each build reads the current values, so setting a
     * member after a build does not change an item already built.
     */
    @SdkDsl
    public class Builder {
        /**
         * The run's ARN.
         */
        public var arn: kotlin.String? = null

        /**
         * When the run was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The run's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The run's name.
         */
        public var name: kotlin.String? = null

        /**
         * The run's priority.
         */
        public var priority: kotlin.Int? = null

        /**
         * When the run started.
         */
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The run's status.
         */
        public var status: RunStatus? = null

        /**
         * When the run stopped.
         */
        public var stopTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The run's storage capacity.
         */
        public var storageCapacity: kotlin.Int? = null

        /**
         * The run's storage type.
         */
        public var storageType: StorageType? = null

        /**
         * The run's workflow ID.
         */
        public var workflowId: kotlin.String? = null

        /**
         * The constructor is internal, so outside code reaches a builder only through the invoke
         * block above.
         */
        @PublishedApi
        internal constructor()

        /**
         * Internal but published, so the inline invoke can call it from the caller's code.
         */
        @PublishedApi
        internal fun build(): RunListItem = RunListItem(this)

        // No member is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
