package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable snapshot of the builder's values, read once at construction, so later changes to that
 * builder do not reach this object. The private constructor means instances come only from the
 * companion invoke, copy, or Builder.build. Maps and lists are stored as given, not copied here.
 */
public class GetWorkflowResponse private constructor(builder: Builder) {
    /**
     * The workflow's accelerators.
     */
    public val accelerators: Accelerators? = builder.accelerators

    /**
     * The workflow's ARN.
     */
    public val arn: String? = builder.arn

    /**
     * The mapping of image URIs to private registry URIs.
     */
    public val containerRegistryMap: ContainerRegistryMap? = builder.containerRegistryMap

    /**
     * When the workflow was created.
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * The path to the workflow definition file within the package.
     */
    public val definition: String? = builder.definition

    /**
     * The details for a workflow definition that is a part of a source code repository.
     */
    public val definitionRepositoryDetails: DefinitionRepositoryDetails? = builder.definitionRepositoryDetails

    /**
     * The workflow's description.
     */
    public val description: String? = builder.description

    /**
     * The workflow's digest.
     */
    public val digest: String? = builder.digest

    /**
     * The workflow's engine.
     */
    public val engine: WorkflowEngine? = builder.engine

    /**
     * The workflow's ID.
     */
    public val id: String? = builder.id

    /**
     * The name of the main workflow definition file.
     */
    public val main: String? = builder.main

    /**
     * The workflow's metadata.
     */
    public val metadata: Map<String, String>? = builder.metadata

    /**
     * The workflow's name.
     */
    public val name: String? = builder.name

    /**
     * The parameter template defines the runtime parameters for the workflow.
     */
    public val parameterTemplate: Map<String, WorkflowParameter>? = builder.parameterTemplate

    /**
     * Parameter template object where the key is the parameter, and the value is the template object.
     */
    public val profileParameterTemplates: Map<String, Map<String, WorkflowParameter>>? = builder.profileParameterTemplates

    /**
     * The workflow profiles.
     */
    public val profiles: List<String>? = builder.profiles

    /**
     * A description of the workflow.
     */
    public val readme: String? = builder.readme

    /**
     * The path to the workflow's readme file.
     */
    public val readmePath: String? = builder.readmePath

    /**
     * The workflow's status.
     */
    public val status: WorkflowStatus? = builder.status

    /**
     * The workflow's status message.
     */
    public val statusMessage: String? = builder.statusMessage

    /**
     * The default storage capacity for runs that use this workflow.
     */
    public val storageCapacity: Int? = builder.storageCapacity

    /**
     * The default storage type for runs that use this workflow.
     */
    public val storageType: StorageType? = builder.storageType

    /**
     * The workflow's tags.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * The workflow's type.
     */
    public val type: WorkflowType? = builder.type

    /**
     * The workflow's UUID.
     */
    public val uuid: String? = builder.uuid

    public companion object {
        /**
         * Lets callers write GetWorkflowResponse { arn = "..." } without naming the builder.
         * Fields the block does not set stay null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetWorkflowResponse = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order and prints unset ones as "null". Only the last entry
     * omits the trailing comma.
     */
    override public fun toString(): String = buildString {
        append("GetWorkflowResponse(")
        append("accelerators=$accelerators,")
        append("arn=$arn,")
        append("containerRegistryMap=$containerRegistryMap,")
        append("creationTime=$creationTime,")
        append("definition=$definition,")
        append("definitionRepositoryDetails=$definitionRepositoryDetails,")
        append("description=$description,")
        append("digest=$digest,")
        append("engine=$engine,")
        append("id=$id,")
        append("main=$main,")
        append("metadata=$metadata,")
        append("name=$name,")
        append("parameterTemplate=$parameterTemplate,")
        append("profileParameterTemplates=$profileParameterTemplates,")
        append("profiles=$profiles,")
        append("readme=$readme,")
        append("readmePath=$readmePath,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("storageCapacity=$storageCapacity,")
        append("storageType=$storageType,")
        append("tags=$tags,")
        append("type=$type,")
        append("uuid=$uuid")
        append(")")
    }

    /**
     * Must use the same fields as equals so that equal responses hash alike. A null field adds 0
     * and Int overflow wraps silently. With every field null the result is 0. With only
     * storageCapacity = 5, four more fields follow it, giving 5 * 31^4 = 4617605.
     */
    override public fun hashCode(): Int {
        var result = accelerators?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (containerRegistryMap?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (definition?.hashCode() ?: 0)
        result = 31 * result + (definitionRepositoryDetails?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (digest?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (main?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (parameterTemplate?.hashCode() ?: 0)
        result = 31 * result + (profileParameterTemplates?.hashCode() ?: 0)
        result = 31 * result + (profiles?.hashCode() ?: 0)
        result = 31 * result + (readme?.hashCode() ?: 0)
        result = 31 * result + (readmePath?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        // Adds the Int value directly, which is the same as its hashCode.
        result = 31 * result + (storageCapacity ?: 0)
        result = 31 * result + (storageType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        return result
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Requires the exact same runtime class, so no subclass instance can compare equal.
        if (this::class != other::class) return false

        // Cannot fail, because the class check above already passed.
        other as GetWorkflowResponse

        // Compares with ==, so null equals null, and maps and lists compare by content in order.
        if (accelerators != other.accelerators) return false
        if (arn != other.arn) return false
        if (containerRegistryMap != other.containerRegistryMap) return false
        if (creationTime != other.creationTime) return false
        if (definition != other.definition) return false
        if (definitionRepositoryDetails != other.definitionRepositoryDetails) return false
        if (description != other.description) return false
        if (digest != other.digest) return false
        if (engine != other.engine) return false
        if (id != other.id) return false
        if (main != other.main) return false
        if (metadata != other.metadata) return false
        if (name != other.name) return false
        if (parameterTemplate != other.parameterTemplate) return false
        if (profileParameterTemplates != other.profileParameterTemplates) return false
        if (profiles != other.profiles) return false
        if (readme != other.readme) return false
        if (readmePath != other.readmePath) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (storageCapacity != other.storageCapacity) return false
        if (storageType != other.storageType) return false
        if (tags != other.tags) return false
        if (type != other.type) return false
        if (uuid != other.uuid) return false

        return true
    }

    /**
     * Builds a new instance and leaves this one unchanged. With the default empty block it returns
     * an object that is equal but not identical. Collections are shared with the original, not
     * duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetWorkflowResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The workflow's accelerators.
         */
        public var accelerators: Accelerators? = null

        /**
         * The workflow's ARN.
         */
        public var arn: String? = null

        /**
         * The mapping of image URIs to private registry URIs.
         */
        public var containerRegistryMap: ContainerRegistryMap? = null

        /**
         * When the workflow was created.
         */
        public var creationTime: Instant? = null

        /**
         * The path to the workflow definition file within the package.
         */
        public var definition: String? = null

        /**
         * The details for a workflow definition that is a part of a source code repository.
         */
        public var definitionRepositoryDetails: DefinitionRepositoryDetails? = null

        /**
         * The workflow's description.
         */
        public var description: String? = null

        /**
         * The workflow's digest.
         */
        public var digest: String? = null

        /**
         * The workflow's engine.
         */
        public var engine: WorkflowEngine? = null

        /**
         * The workflow's ID.
         */
        public var id: String? = null

        /**
         * The name of the main workflow definition file.
         */
        public var main: String? = null

        /**
         * The workflow's metadata.
         */
        public var metadata: Map<String, String>? = null

        /**
         * The workflow's name.
         */
        public var name: String? = null

        /**
         * The parameter template defines the runtime parameters for the workflow.
         */
        public var parameterTemplate: Map<String, WorkflowParameter>? = null

        /**
         * Parameter template object where the key is the parameter, and the value is the template object.
         */
        public var profileParameterTemplates: Map<String, Map<String, WorkflowParameter>>? = null

        /**
         * The workflow profiles.
         */
        public var profiles: List<String>? = null

        /**
         * A description of the workflow.
         */
        public var readme: String? = null

        /**
         * The path to the workflow's readme file.
         */
        public var readmePath: String? = null

        /**
         * The workflow's status.
         */
        public var status: WorkflowStatus? = null

        /**
         * The workflow's status message.
         */
        public var statusMessage: String? = null

        /**
         * The default storage capacity for runs that use this workflow.
         */
        public var storageCapacity: Int? = null

        /**
         * The default storage type for runs that use this workflow.
         */
        public var storageType: StorageType? = null

        /**
         * The workflow's tags.
         */
        public var tags: Map<String, String>? = null

        /**
         * The workflow's type.
         */
        public var type: WorkflowType? = null

        /**
         * The workflow's UUID.
         */
        public var uuid: String? = null

        // PublishedApi keeps this internal while letting the public inline invoke and copy call it
        // from callers' code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetWorkflowResponse) : this() {
            this.accelerators = x.accelerators
            this.arn = x.arn
            this.containerRegistryMap = x.containerRegistryMap
            this.creationTime = x.creationTime
            this.definition = x.definition
            this.definitionRepositoryDetails = x.definitionRepositoryDetails
            this.description = x.description
            this.digest = x.digest
            this.engine = x.engine
            this.id = x.id
            this.main = x.main
            this.metadata = x.metadata
            this.name = x.name
            this.parameterTemplate = x.parameterTemplate
            this.profileParameterTemplates = x.profileParameterTemplates
            this.profiles = x.profiles
            this.readme = x.readme
            this.readmePath = x.readmePath
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.storageCapacity = x.storageCapacity
            this.storageType = x.storageType
            this.tags = x.tags
            this.type = x.type
            this.uuid = x.uuid
        }

        // The only path to the private constructor. Nothing is checked here, so a response may
        // have every field null.
        @PublishedApi
        internal fun build(): GetWorkflowResponse = GetWorkflowResponse(this)

        /**
         * The mapping of image URIs to private registry URIs.
         */
        public fun containerRegistryMap(block: ContainerRegistryMap.Builder.() -> Unit) {
            // Replaces any existing containerRegistryMap with a new one built only from the block,
            // without merging with earlier values.
            this.containerRegistryMap = ContainerRegistryMap.invoke(block)
        }

        /**
         * The details for a workflow definition that is a part of a source code repository.
         */
        public fun definitionRepositoryDetails(block: DefinitionRepositoryDetails.Builder.() -> Unit) {
            // Same as containerRegistryMap: the previous value is discarded, not merged.
            this.definitionRepositoryDetails = DefinitionRepositoryDetails.invoke(block)
        }

        // Response fields need no correction; returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
