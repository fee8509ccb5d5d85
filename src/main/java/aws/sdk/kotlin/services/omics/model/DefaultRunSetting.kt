package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DefaultRunSetting private constructor(builder: Builder) {
    /**
     * The cache behavior.
     */
    public val cacheBehavior: CacheBehavior? = builder.cacheBehavior
    /**
     * The run cache's ID.
     */
    public val cacheId: kotlin.String? = builder.cacheId
    /**
     * The configuration name.
     */
    public val configurationName: kotlin.String? = builder.configurationName
    /**
     * The engine settings.
     */
    public val engineSettings: aws.smithy.kotlin.runtime.content.Document? = builder.engineSettings
    /**
     * The log level.
     */
    public val logLevel: RunLogLevel? = builder.logLevel
    /**
     * The run name.
     */
    public val name: kotlin.String? = builder.name
    /**
     * The networking mode.
     */
    public val networkingMode: NetworkingMode? = builder.networkingMode
    /**
     * The owner of the output bucket.
     */
    public val outputBucketOwnerId: kotlin.String? = builder.outputBucketOwnerId
    /**
     * The output URI.
     */
    public val outputUri: kotlin.String? = builder.outputUri
    /**
     * The run parameters.
     */
    public val parameters: aws.smithy.kotlin.runtime.content.Document? = builder.parameters
    /**
     * The run priority.
     */
    public val priority: kotlin.Int? = builder.priority
    /**
     * The retention mode.
     */
    public val retentionMode: RunRetentionMode? = builder.retentionMode
    /**
     * The service role's ARN.
     */
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    /**
     * The run group's ID.
     */
    public val runGroupId: kotlin.String? = builder.runGroupId
    /**
     * The run tags.
     */
    public val runTags: Map<kotlin.String, kotlin.String>? = builder.runTags
    /**
     * The scratch storage mode.
     */
    public val scratchStorageMode: ScratchStorageMode? = builder.scratchStorageMode
    /**
     * The storage capacity.
     */
    public val storageCapacity: kotlin.Int? = builder.storageCapacity
    /**
     * The storage type.
     */
    public val storageType: StorageType? = builder.storageType
    /**
     * The workflow's ID.
     */
    public val workflowId: kotlin.String = requireNotNull(builder.workflowId) { "A non-null value must be provided for workflowId" }
    /**
     * The workflow owner's ID.
     */
    public val workflowOwnerId: kotlin.String? = builder.workflowOwnerId
    /**
     * The workflow type.
     */
    public val workflowType: WorkflowType? = builder.workflowType
    /**
     * The workflow version name.
     */
    public val workflowVersionName: kotlin.String? = builder.workflowVersionName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DefaultRunSetting = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The cache behavior.
         */
        public var cacheBehavior: CacheBehavior? = null
        /**
         * The run cache's ID.
         */
        public var cacheId: kotlin.String? = null
        /**
         * The configuration name.
         */
        public var configurationName: kotlin.String? = null
        /**
         * The engine settings.
         */
        public var engineSettings: aws.smithy.kotlin.runtime.content.Document? = null
        /**
         * The log level.
         */
        public var logLevel: RunLogLevel? = null
        /**
         * The run name.
         */
        public var name: kotlin.String? = null
        /**
         * The networking mode.
         */
        public var networkingMode: NetworkingMode? = null
        /**
         * The owner of the output bucket.
         */
        public var outputBucketOwnerId: kotlin.String? = null
        /**
         * The output URI.
         */
        public var outputUri: kotlin.String? = null
        /**
         * The run parameters.
         */
        public var parameters: aws.smithy.kotlin.runtime.content.Document? = null
        /**
         * The run priority.
         */
        public var priority: kotlin.Int? = null
        /**
         * The retention mode.
         */
        public var retentionMode: RunRetentionMode? = null
        /**
         * The service role's ARN.
         */
        public var roleArn: kotlin.String? = null
        /**
         * The run group's ID.
         */
        public var runGroupId: kotlin.String? = null
        /**
         * The run tags.
         */
        public var runTags: Map<kotlin.String, kotlin.String>? = null
        /**
         * The scratch storage mode.
         */
        public var scratchStorageMode: ScratchStorageMode? = null
        /**
         * The storage capacity.
         */
        public var storageCapacity: kotlin.Int? = null
        /**
         * The storage type.
         */
        public var storageType: StorageType? = null
        /**
         * The workflow's ID.
         */
        public var workflowId: kotlin.String? = null
        /**
         * The workflow owner's ID.
         */
        public var workflowOwnerId: kotlin.String? = null
        /**
         * The workflow type.
         */
        public var workflowType: WorkflowType? = null
        /**
         * The workflow version name.
         */
        public var workflowVersionName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DefaultRunSetting = DefaultRunSetting(this)
    }
}
