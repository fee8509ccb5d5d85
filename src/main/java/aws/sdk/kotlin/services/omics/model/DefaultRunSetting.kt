/*
 * Holds one set of run settings as an immutable value whose properties are each read once from a
 * Builder when the private constructor runs. Callers write DefaultRunSetting { ... }, and the
 * companion invoke then makes a fresh Builder, applies the block to set its vars, and calls build,
 * which passes that builder to the constructor. Only roleArn and workflowId must be set; every
 * other property stays null when left untouched. toString, hashCode and equals each walk the same
 * twenty-two properties in declaration order, so a new property has to be added to all three and
 * to the Builder to keep them consistent.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Properties are initialized top to bottom, so when both roleArn and workflowId are null the
 * constructor fails on roleArn first with IllegalArgumentException and never reaches workflowId.
 * Reassigning a Builder var after build leaves this object unchanged, but runTags holds the same
 * Map reference the Builder held, not a copy.
 */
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
        /**
         * This is the public way to build an instance: Builder() is created, the block runs on it,
         * then build() is called. An empty block throws, because roleArn and workflowId are then
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DefaultRunSetting = Builder().apply(block).build()
    }

    /**
     * Renders every property as name=value, separated by commas, with null printed as "null". For
     * example, with only roleArn "r" and workflowId "w" set, the result is
     * DefaultRunSetting(cacheBehavior=null,...,roleArn=r,...,workflowId=w,...,workflowVersionName=null);
     * runTags and the two Document fields print through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("DefaultRunSetting(")
        append("cacheBehavior=$cacheBehavior,")
        append("cacheId=$cacheId,")
        append("configurationName=$configurationName,")
        append("engineSettings=$engineSettings,")
        append("logLevel=$logLevel,")
        append("name=$name,")
        append("networkingMode=$networkingMode,")
        append("outputBucketOwnerId=$outputBucketOwnerId,")
        append("outputUri=$outputUri,")
        append("parameters=$parameters,")
        append("priority=$priority,")
        append("retentionMode=$retentionMode,")
        append("roleArn=$roleArn,")
        append("runGroupId=$runGroupId,")
        append("runTags=$runTags,")
        append("scratchStorageMode=$scratchStorageMode,")
        append("storageCapacity=$storageCapacity,")
        append("storageType=$storageType,")
        append("workflowId=$workflowId,")
        append("workflowOwnerId=$workflowOwnerId,")
        append("workflowType=$workflowType,")
        // The last entry carries the closing parenthesis instead of a trailing comma.
        append("workflowVersionName=$workflowVersionName)")
    }

    /**
     * Combines the same properties that equals compares, in declaration order, as result = 31 *
     * result + h, where a null property adds 0. With the first twelve properties null the result
     * is still 0 when roleArn is reached, so roleArn = "a" (hash 97) makes it 97, and a null
     * runGroupId after it makes it 31 * 97 = 3007. Int arithmetic wraps on overflow without error,
     * and equal objects always get equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = cacheBehavior?.hashCode() ?: 0
        result = 31 * result + (cacheId?.hashCode() ?: 0)
        result = 31 * result + (configurationName?.hashCode() ?: 0)
        result = 31 * result + (engineSettings?.hashCode() ?: 0)
        result = 31 * result + (logLevel?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkingMode?.hashCode() ?: 0)
        result = 31 * result + (outputBucketOwnerId?.hashCode() ?: 0)
        result = 31 * result + (outputUri?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (retentionMode?.hashCode() ?: 0)
        // roleArn and workflowId are non-null by construction, so they are hashed without the null
        // fallback.
        result = 31 * result + (roleArn.hashCode())
        result = 31 * result + (runGroupId?.hashCode() ?: 0)
        result = 31 * result + (runTags?.hashCode() ?: 0)
        result = 31 * result + (scratchStorageMode?.hashCode() ?: 0)
        result = 31 * result + (storageCapacity?.hashCode() ?: 0)
        result = 31 * result + (storageType?.hashCode() ?: 0)
        result = 31 * result + (workflowId.hashCode())
        result = 31 * result + (workflowOwnerId?.hashCode() ?: 0)
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        result = 31 * result + (workflowVersionName?.hashCode() ?: 0)
        return result
    }

    /**
     * Two settings are equal only when all twenty-two properties are pairwise equal under ==,
     * which treats two nulls as equal. The method returns false at the first mismatch.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and every other type before the cast below, so
        // that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DefaultRunSetting

        if (cacheBehavior != other.cacheBehavior) return false
        if (cacheId != other.cacheId) return false
        if (configurationName != other.configurationName) return false
        if (engineSettings != other.engineSettings) return false
        if (logLevel != other.logLevel) return false
        if (name != other.name) return false
        if (networkingMode != other.networkingMode) return false
        if (outputBucketOwnerId != other.outputBucketOwnerId) return false
        if (outputUri != other.outputUri) return false
        if (parameters != other.parameters) return false
        if (priority != other.priority) return false
        if (retentionMode != other.retentionMode) return false
        if (roleArn != other.roleArn) return false
        if (runGroupId != other.runGroupId) return false
        if (runTags != other.runTags) return false
        if (scratchStorageMode != other.scratchStorageMode) return false
        if (storageCapacity != other.storageCapacity) return false
        if (storageType != other.storageType) return false
        if (workflowId != other.workflowId) return false
        if (workflowOwnerId != other.workflowOwnerId) return false
        if (workflowType != other.workflowType) return false
        if (workflowVersionName != other.workflowVersionName) return false

        return true
    }

    /**
     * Mutable holder that the invoke block fills in. Every var starts null, including the two that
     * build requires.
     */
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

        /**
         * Throws IllegalArgumentException while roleArn or workflowId is still null; any other var
         * may be left null.
         */
        @PublishedApi
        internal fun build(): DefaultRunSetting = DefaultRunSetting(this)
    }
}
