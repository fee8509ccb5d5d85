package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Built only through the companion invoke or copy, since the constructor is private. Every
 * property is a read-only, nullable value taken from the builder at build time, so reassigning a
 * builder field afterwards does not change the instance.
 */
public class GetRunResponse private constructor(builder: Builder) {
    /**
     * Accelerator compute used for the run.
     */
    public val accelerators: Accelerators? = builder.accelerators

    /**
     * The run's ARN.
     */
    public val arn: String? = builder.arn

    /**
     * The batch run ID.
     */
    public val batchId: String? = builder.batchId

    /**
     * The cache behavior, if a cache is associated with a run.
     */
    public val cacheBehavior: CacheBehavior? = builder.cacheBehavior

    /**
     * The cache associated with a run.
     */
    public val cacheId: String? = builder.cacheId

    /**
     * The configuration settings for the run.
     */
    public val configuration: ConfigurationDetails? = builder.configuration

    /**
     * When the run was created.
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * The definition that specifies the tasks to run.
     */
    public val definition: String? = builder.definition

    /**
     * The run's digest.
     */
    public val digest: String? = builder.digest

    /**
     * The run's engine settings.
     */
    public val engineSettings: Document? = builder.engineSettings

    /**
     * The run's engine version.
     */
    public val engineVersion: String? = builder.engineVersion

    /**
     * The reason a run has failed.
     */
    public val failureReason: String? = builder.failureReason

    /**
     * The run's ID.
     */
    public val id: String? = builder.id

    /**
     * The run's log level.
     */
    public val logLevel: RunLogLevel? = builder.logLevel

    /**
     * The destination for workflow engine logs.
     */
    public val logLocation: RunLogLocation? = builder.logLocation

    /**
     * The run's name.
     */
    public val name: String? = builder.name

    /**
     * The mode of networking for a run.
     */
    public val networkingMode: NetworkingMode? = builder.networkingMode

    /**
     * The run's output URI.
     */
    public val outputUri: String? = builder.outputUri

    /**
     * The run's parameters.
     */
    public val parameters: Document? = builder.parameters

    /**
     * The run's priority.
     */
    public val priority: Int? = builder.priority

    /**
     * The run's resource digests.
     */
    public val resourceDigests: Map<String, String>? = builder.resourceDigests

    /**
     * The run's retention mode.
     */
    public val retentionMode: RunRetentionMode? = builder.retentionMode

    /**
     * The run's service role ARN.
     */
    public val roleArn: String? = builder.roleArn

    /**
     * The run's group ID.
     */
    public val runGroupId: String? = builder.runGroupId

    /**
     * The run's ID.
     */
    public val runId: String? = builder.runId

    /**
     * The URI of a directory where task outputs are stored.
     */
    public val runOutputUri: String? = builder.runOutputUri

    /**
     * The mode of scratch storage for a run.
     */
    public val scratchStorageMode: ScratchStorageMode? = builder.scratchStorageMode

    /**
     * When the run started.
     */
    public val startTime: Instant? = builder.startTime

    /**
     * Who started the run.
     */
    public val startedBy: String? = builder.startedBy

    /**
     * The run's status.
     */
    public val status: RunStatus? = builder.status

    /**
     * The run's status message.
     */
    public val statusMessage: String? = builder.statusMessage

    /**
     * When the run stopped.
     */
    public val stopTime: Instant? = builder.stopTime

    /**
     * The run's storage capacity.
     */
    public val storageCapacity: Int? = builder.storageCapacity

    /**
     * The run's storage type.
     */
    public val storageType: StorageType? = builder.storageType

    /**
     * The run's tags.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * The run's UUID.
     */
    public val uuid: String? = builder.uuid

    /**
     * The VPC configuration.
     */
    public val vpcConfig: VpcConfigResponse? = builder.vpcConfig

    /**
     * The run's workflow ID.
     */
    public val workflowId: String? = builder.workflowId

    /**
     * The ID of the workflow owner.
     */
    public val workflowOwnerId: String? = builder.workflowOwnerId

    /**
     * The workflow run's type.
     */
    public val workflowType: WorkflowType? = builder.workflowType

    /**
     * The run's  workflow UUID.
     */
    public val workflowUuid: String? = builder.workflowUuid

    /**
     * The run's workflow version name.
     */
    public val workflowVersionName: String? = builder.workflowVersionName

    public companion object {
        /**
         * Runs the block on an empty builder, so any field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetRunResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, including tags, parameters and the role ARN, with
     * nothing masked. A null field prints as "null". Only the last entry lacks a trailing comma,
     * so a field appended at the end needs a comma added to the line before it.
     */
    override fun toString(): String = buildString {
        append("GetRunResponse(")
        append("accelerators=$accelerators,")
        append("arn=$arn,")
        append("batchId=$batchId,")
        append("cacheBehavior=$cacheBehavior,")
        append("cacheId=$cacheId,")
        append("configuration=$configuration,")
        append("creationTime=$creationTime,")
        append("definition=$definition,")
        append("digest=$digest,")
        append("engineSettings=$engineSettings,")
        append("engineVersion=$engineVersion,")
        append("failureReason=$failureReason,")
        append("id=$id,")
        append("logLevel=$logLevel,")
        append("logLocation=$logLocation,")
        append("name=$name,")
        append("networkingMode=$networkingMode,")
        append("outputUri=$outputUri,")
        append("parameters=$parameters,")
        append("priority=$priority,")
        append("resourceDigests=$resourceDigests,")
        append("retentionMode=$retentionMode,")
        append("roleArn=$roleArn,")
        append("runGroupId=$runGroupId,")
        append("runId=$runId,")
        append("runOutputUri=$runOutputUri,")
        append("scratchStorageMode=$scratchStorageMode,")
        append("startTime=$startTime,")
        append("startedBy=$startedBy,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("stopTime=$stopTime,")
        append("storageCapacity=$storageCapacity,")
        append("storageType=$storageType,")
        append("tags=$tags,")
        append("uuid=$uuid,")
        append("vpcConfig=$vpcConfig,")
        append("workflowId=$workflowId,")
        append("workflowOwnerId=$workflowOwnerId,")
        append("workflowType=$workflowType,")
        append("workflowUuid=$workflowUuid,")
        append("workflowVersionName=$workflowVersionName")
        append(")")
    }

    /**
     * Uses the same 42 fields as equals, in declaration order, so equal instances hash alike. A
     * field added to one must be added to the other. A null field counts as 0, and each step
     * multiplies by 31 with silent Int overflow. With only arn = "a" set, accelerators gives 0,
     * arn gives 31 * 0 + 97 = 97, and the null batchId gives 97 * 31 = 3007.
     */
    override fun hashCode(): Int {
        var result = accelerators?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (batchId?.hashCode() ?: 0)
        result = 31 * result + (cacheBehavior?.hashCode() ?: 0)
        result = 31 * result + (cacheId?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (definition?.hashCode() ?: 0)
        result = 31 * result + (digest?.hashCode() ?: 0)
        result = 31 * result + (engineSettings?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (failureReason?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (logLevel?.hashCode() ?: 0)
        result = 31 * result + (logLocation?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkingMode?.hashCode() ?: 0)
        result = 31 * result + (outputUri?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (resourceDigests?.hashCode() ?: 0)
        result = 31 * result + (retentionMode?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (runGroupId?.hashCode() ?: 0)
        result = 31 * result + (runId?.hashCode() ?: 0)
        result = 31 * result + (runOutputUri?.hashCode() ?: 0)
        result = 31 * result + (scratchStorageMode?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (startedBy?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (stopTime?.hashCode() ?: 0)
        result = 31 * result + (storageCapacity?.hashCode() ?: 0)
        result = 31 * result + (storageType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        result = 31 * result + (workflowId?.hashCode() ?: 0)
        result = 31 * result + (workflowOwnerId?.hashCode() ?: 0)
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        result = 31 * result + (workflowUuid?.hashCode() ?: 0)
        result = 31 * result + (workflowVersionName?.hashCode() ?: 0)
        return result
    }

    /**
     * Two responses are equal only when all 42 fields are pairwise equal by ==, so two instances
     * with every field null are equal. Map fields compare by entries, so the order of tags does
     * not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rejects any argument that is not a GetRunResponse. The class is
        // final, so no subclass can reach this point.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above has already matched.
        other as GetRunResponse

        if (accelerators != other.accelerators) return false
        if (arn != other.arn) return false
        if (batchId != other.batchId) return false
        if (cacheBehavior != other.cacheBehavior) return false
        if (cacheId != other.cacheId) return false
        if (configuration != other.configuration) return false
        if (creationTime != other.creationTime) return false
        if (definition != other.definition) return false
        if (digest != other.digest) return false
        if (engineSettings != other.engineSettings) return false
        if (engineVersion != other.engineVersion) return false
        if (failureReason != other.failureReason) return false
        if (id != other.id) return false
        if (logLevel != other.logLevel) return false
        if (logLocation != other.logLocation) return false
        if (name != other.name) return false
        if (networkingMode != other.networkingMode) return false
        if (outputUri != other.outputUri) return false
        if (parameters != other.parameters) return false
        if (priority != other.priority) return false
        if (resourceDigests != other.resourceDigests) return false
        if (retentionMode != other.retentionMode) return false
        if (roleArn != other.roleArn) return false
        if (runGroupId != other.runGroupId) return false
        if (runId != other.runId) return false
        if (runOutputUri != other.runOutputUri) return false
        if (scratchStorageMode != other.scratchStorageMode) return false
        if (startTime != other.startTime) return false
        if (startedBy != other.startedBy) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (stopTime != other.stopTime) return false
        if (storageCapacity != other.storageCapacity) return false
        if (storageType != other.storageType) return false
        if (tags != other.tags) return false
        if (uuid != other.uuid) return false
        if (vpcConfig != other.vpcConfig) return false
        if (workflowId != other.workflowId) return false
        if (workflowOwnerId != other.workflowOwnerId) return false
        if (workflowType != other.workflowType) return false
        if (workflowUuid != other.workflowUuid) return false
        if (workflowVersionName != other.workflowVersionName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetRunResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Accelerator compute used for the run.
         */
        public var accelerators: Accelerators? = null

        /**
         * The run's ARN.
         */
        public var arn: String? = null

        /**
         * The batch run ID.
         */
        public var batchId: String? = null

        /**
         * The cache behavior, if a cache is associated with a run.
         */
        public var cacheBehavior: CacheBehavior? = null

        /**
         * The cache associated with a run.
         */
        public var cacheId: String? = null

        /**
         * The configuration settings for the run.
         */
        public var configuration: ConfigurationDetails? = null

        /**
         * When the run was created.
         */
        public var creationTime: Instant? = null

        /**
         * The definition that specifies the tasks to run.
         */
        public var definition: String? = null

        /**
         * The run's digest.
         */
        public var digest: String? = null

        /**
         * The run's engine settings.
         */
        public var engineSettings: Document? = null

        /**
         * The run's engine version.
         */
        public var engineVersion: String? = null

        /**
         * The reason a run has failed.
         */
        public var failureReason: String? = null

        /**
         * The run's ID.
         */
        public var id: String? = null

        /**
         * The run's log level.
         */
        public var logLevel: RunLogLevel? = null

        /**
         * The destination for workflow engine logs.
         */
        public var logLocation: RunLogLocation? = null

        /**
         * The run's name.
         */
        public var name: String? = null

        /**
         * The mode of networking for a run.
         */
        public var networkingMode: NetworkingMode? = null

        /**
         * The run's output URI.
         */
        public var outputUri: String? = null

        /**
         * The run's parameters.
         */
        public var parameters: Document? = null

        /**
         * The run's priority.
         */
        public var priority: Int? = null

        /**
         * The run's resource digests.
         */
        public var resourceDigests: Map<String, String>? = null

        /**
         * The run's retention mode.
         */
        public var retentionMode: RunRetentionMode? = null

        /**
         * The run's service role ARN.
         */
        public var roleArn: String? = null

        /**
         * The run's group ID.
         */
        public var runGroupId: String? = null

        /**
         * The run's ID.
         */
        public var runId: String? = null

        /**
         * The URI of a directory where task outputs are stored.
         */
        public var runOutputUri: String? = null

        /**
         * The mode of scratch storage for a run.
         */
        public var scratchStorageMode: ScratchStorageMode? = null

        /**
         * When the run started.
         */
        public var startTime: Instant? = null

        /**
         * Who started the run.
         */
        public var startedBy: String? = null

        /**
         * The run's status.
         */
        public var status: RunStatus? = null

        /**
         * The run's status message.
         */
        public var statusMessage: String? = null

        /**
         * When the run stopped.
         */
        public var stopTime: Instant? = null

        /**
         * The run's storage capacity.
         */
        public var storageCapacity: Int? = null

        /**
         * The run's storage type.
         */
        public var storageType: StorageType? = null

        /**
         * The run's tags.
         */
        public var tags: Map<String, String>? = null

        /**
         * The run's UUID.
         */
        public var uuid: String? = null

        /**
         * The VPC configuration.
         */
        public var vpcConfig: VpcConfigResponse? = null

        /**
         * The run's workflow ID.
         */
        public var workflowId: String? = null

        /**
         * The ID of the workflow owner.
         */
        public var workflowOwnerId: String? = null

        /**
         * The workflow run's type.
         */
        public var workflowType: WorkflowType? = null

        /**
         * The run's  workflow UUID.
         */
        public var workflowUuid: String? = null

        /**
         * The run's workflow version name.
         */
        public var workflowVersionName: String? = null

        // @PublishedApi lets the public inline copy reach this internal constructor from call
        // sites outside the module. Removing it breaks compilation of copy. The empty builder
        // starts with every field null.
        @PublishedApi
        internal constructor()

        // Every field of the response must be assigned here. A field added to the class but not to
        // this list would come back as null from copy, and equals would then report the copy as
        // different even when the block is empty.
        @PublishedApi
        internal constructor(x: GetRunResponse) : this() {
            this.accelerators = x.accelerators
            this.arn = x.arn
            this.batchId = x.batchId
            this.cacheBehavior = x.cacheBehavior
            this.cacheId = x.cacheId
            this.configuration = x.configuration
            this.creationTime = x.creationTime
            this.definition = x.definition
            this.digest = x.digest
            this.engineSettings = x.engineSettings
            this.engineVersion = x.engineVersion
            this.failureReason = x.failureReason
            this.id = x.id
            this.logLevel = x.logLevel
            this.logLocation = x.logLocation
            this.name = x.name
            this.networkingMode = x.networkingMode
            this.outputUri = x.outputUri
            this.parameters = x.parameters
            this.priority = x.priority
            this.resourceDigests = x.resourceDigests
            this.retentionMode = x.retentionMode
            this.roleArn = x.roleArn
            this.runGroupId = x.runGroupId
            this.runId = x.runId
            this.runOutputUri = x.runOutputUri
            this.scratchStorageMode = x.scratchStorageMode
            this.startTime = x.startTime
            this.startedBy = x.startedBy
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.stopTime = x.stopTime
            this.storageCapacity = x.storageCapacity
            this.storageType = x.storageType
            this.tags = x.tags
            this.uuid = x.uuid
            this.vpcConfig = x.vpcConfig
            this.workflowId = x.workflowId
            this.workflowOwnerId = x.workflowOwnerId
            this.workflowType = x.workflowType
            this.workflowUuid = x.workflowUuid
            this.workflowVersionName = x.workflowVersionName
        }

        // Also needs @PublishedApi for the inline copy. No field is required or checked, so build
        // never rejects a builder, even an empty one.
        @PublishedApi
        internal fun build(): GetRunResponse = GetRunResponse(this)

        // Assigns a freshly built ConfigurationDetails, replacing any earlier value outright,
        // including one carried over by copy. The block cannot see or edit that earlier value.
        public fun configuration(block: ConfigurationDetails.Builder.() -> Unit) {
            this.configuration = ConfigurationDetails.invoke(block)
        }

        // Follows the same replace-not-merge rule as configuration, for the log destination.
        public fun logLocation(block: RunLogLocation.Builder.() -> Unit) {
            this.logLocation = RunLogLocation.invoke(block)
        }

        // Follows the same replace-not-merge rule as configuration, for the VPC configuration.
        public fun vpcConfig(block: VpcConfigResponse.Builder.() -> Unit) {
            this.vpcConfig = VpcConfigResponse.invoke(block)
        }

        // Returns the same builder with no field filled in or changed, so missing values stay
        // null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
