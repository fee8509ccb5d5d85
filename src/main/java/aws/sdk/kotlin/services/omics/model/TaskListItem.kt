package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A task in a list of a run's tasks.
 */
public class TaskListItem private constructor(builder: Builder) {
    /**
     * Whether the task's output was taken from the run cache.
     */
    public val cacheHit: kotlin.Boolean? = builder.cacheHit

    /**
     * The S3 URI of the cache location.
     */
    public val cacheS3Uri: kotlin.String? = builder.cacheS3Uri

    /**
     * The task's CPU count.
     */
    public val cpus: kotlin.Int? = builder.cpus

    /**
     * When the task was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The number of GPUs for the task.
     */
    public val gpus: kotlin.Int? = builder.gpus

    /**
     * The instance type for a task.
     */
    public val instanceType: kotlin.String? = builder.instanceType

    /**
     * The task's memory use in gigabytes.
     */
    public val memory: kotlin.Int? = builder.memory

    /**
     * The task's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * When the task started.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    /**
     * The task's status.
     */
    public val status: TaskStatus? = builder.status

    /**
     * When the task stopped.
     */
    public val stopTime: aws.smithy.kotlin.runtime.time.Instant? = builder.stopTime

    /**
     * The task's ID.
     */
    public val taskId: kotlin.String? = builder.taskId

    /**
     * The universally unique identifier (UUID) value for the task.
     */
    public val uuid: kotlin.String? = builder.uuid

    /**
     * Every member is nullable. A missing cpus, gpus or memory reads as null rather than zero, so
     * callers must tell an unreported value from 0.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TaskListItem = Builder().apply(block).build()
    }

    /**
     * Holds every member until build(). Counts are Int, so memory in gigabytes is a whole number,
     * for example 16 rather than 15.5.
     */
    @SdkDsl
    public class Builder {
        /**
         * Whether the task's output was taken from the run cache.
         */
        public var cacheHit: kotlin.Boolean? = null

        /**
         * The S3 URI of the cache location.
         */
        public var cacheS3Uri: kotlin.String? = null

        /**
         * The task's CPU count.
         */
        public var cpus: kotlin.Int? = null

        /**
         * When the task was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The number of GPUs for the task.
         */
        public var gpus: kotlin.Int? = null

        /**
         * The instance type for a task.
         */
        public var instanceType: kotlin.String? = null

        /**
         * The task's memory use in gigabytes.
         */
        public var memory: kotlin.Int? = null

        /**
         * The task's name.
         */
        public var name: kotlin.String? = null

        /**
         * When the task started.
         */
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The task's status.
         */
        public var status: TaskStatus? = null

        /**
         * When the task stopped.
         */
        public var stopTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The task's ID.
         */
        public var taskId: kotlin.String? = null

        /**
         * The universally unique identifier (UUID) value for the task.
         */
        public var uuid: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads each member once, so builder changes after this call do not alter the item.
         */
        @PublishedApi
        internal fun build(): TaskListItem = TaskListItem(this)

        // No member is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
