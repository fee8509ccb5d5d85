/*
 * Carries the result of creating a configuration as an immutable value with eight nullable
 * properties, each read once from a Builder by the private constructor. The Builder is reached
 * through the companion invoke, which starts empty, or through copy, which starts from an existing
 * response. Both apply the caller's block and then call build(). equals, hashCode and toString
 * each walk the same eight properties in the same order, so equal responses hash alike.
 */
package aws.sdk.kotlin.services.omics.model

public class CreateConfigurationResponse private constructor(builder: Builder) {
    /**
     * The configuration's Amazon Resource Name (ARN).
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * When the configuration was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The configuration's description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The configuration's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The configuration's run configurations.
     */
    public val runConfigurations: aws.sdk.kotlin.services.omics.model.RunConfigurationsResponse? = builder.runConfigurations

    /**
     * The configuration's status.
     */
    public val status: aws.sdk.kotlin.services.omics.model.ConfigurationStatus? = builder.status

    /**
     * The configuration's tags.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * The configuration's uuid.
     */
    public val uuid: kotlin.String? = builder.uuid

    /**
     * Renders every property, tags included, as name=value pairs, and a null property prints as
     * null.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateConfigurationResponse(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("name=$name,")
        append("runConfigurations=$runConfigurations,")
        append("status=$status,")
        append("tags=$tags,")
        append("uuid=$uuid)")
    }

    /**
     * The order of the terms matters: each step multiplies the running total by 31 before adding
     * the next field, with null counting as 0. With all eight fields null the result is 0. With
     * only uuid set (hash u) it is u, while with only arn set (hash a) it is a*31^7, wrapped to
     * Int.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (runConfigurations?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal,
        // even when its fields match.
        if (other == null || this::class != other::class) return false

        other as CreateConfigurationResponse

        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (runConfigurations != other.runConfigurations) return false
        if (status != other.status) return false
        // tags is compared with Map equality, so two maps holding the same entries count as equal
        // whatever their insertion order.
        if (tags != other.tags) return false
        if (uuid != other.uuid) return false

        return true
    }

    /**
     * Makes a modified copy: Builder(this) loads all eight values, block overrides some of them,
     * and build() makes a new response. The default empty block gives a response equal to this
     * one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateConfigurationResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConfigurationResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The configuration's Amazon Resource Name (ARN).
         */
        public var arn: kotlin.String? = null

        /**
         * When the configuration was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The configuration's description.
         */
        public var description: kotlin.String? = null

        /**
         * The configuration's name.
         */
        public var name: kotlin.String? = null

        /**
         * The configuration's run configurations.
         */
        public var runConfigurations: aws.sdk.kotlin.services.omics.model.RunConfigurationsResponse? = null

        /**
         * The configuration's status.
         */
        public var status: aws.sdk.kotlin.services.omics.model.ConfigurationStatus? = null

        /**
         * The configuration's tags.
         */
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * The configuration's uuid.
         */
        public var uuid: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each property one by one, so copy only carries over the properties listed here.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.CreateConfigurationResponse) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.description = x.description
            this.name = x.name
            this.runConfigurations = x.runConfigurations
            this.status = x.status
            this.tags = x.tags
            this.uuid = x.uuid
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.CreateConfigurationResponse = aws.sdk.kotlin.services.omics.model.CreateConfigurationResponse(this)

        /**
         * Builds a RunConfigurationsResponse from block through its companion invoke and assigns
         * it, replacing any value set before.
         */
        public fun runConfigurations(block: aws.sdk.kotlin.services.omics.model.RunConfigurationsResponse.Builder.() -> kotlin.Unit) { this.runConfigurations = aws.sdk.kotlin.services.omics.model.RunConfigurationsResponse.invoke(block) }

        /**
         * Returns this Builder as it is and changes no field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
