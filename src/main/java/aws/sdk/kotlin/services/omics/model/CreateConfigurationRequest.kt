/*
 * Holds the inputs for creating a configuration as an immutable value. Callers fill a mutable
 * Builder through the companion invoke or through copy, and build() hands that Builder to the
 * private constructor, which reads each of the five properties once. equals, hashCode and toString
 * all cover the same five properties, so two requests with equal fields compare and hash alike.
 */
package aws.sdk.kotlin.services.omics.model

public class CreateConfigurationRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description

    public val name: kotlin.String? = builder.name

    public val requestId: kotlin.String? = builder.requestId

    public val runConfigurations: aws.sdk.kotlin.services.omics.model.RunConfigurations? = builder.runConfigurations

    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    override fun toString(): kotlin.String = buildString {
        append("CreateConfigurationRequest(")
        append("description=$description,")
        append("name=$name,")
        append("requestId=$requestId,")
        append("runConfigurations=$runConfigurations,")
        append("tags=$tags)")
    }

    /**
     * Folds the five fields in declaration order with multiplier 31, and a null field adds 0; e.g.
     * with only name set to a value hashing to h, the result is h*31*31*31 = 29791*h, wrapping on
     * Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (runConfigurations?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Uses an exact class match rather than an is-check, so only another
        // CreateConfigurationRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as CreateConfigurationRequest

        if (description != other.description) return false
        if (name != other.name) return false
        if (requestId != other.requestId) return false
        if (runConfigurations != other.runConfigurations) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, applies block, and builds a new request while
     * this instance's vals stay unchanged; the default empty block yields an equal request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateConfigurationRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConfigurationRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * An optional description for this configuration.
         */
        public var description: kotlin.String? = null

        /**
         * A name for the configuration.
         */
        public var name: kotlin.String? = null

        /**
         * A unique ID for this request.
         */
        public var requestId: kotlin.String? = null

        /**
         * The run configurations that you want to save.
         */
        public var runConfigurations: aws.sdk.kotlin.services.omics.model.RunConfigurations? = null

        /**
         * Tags for the configuration.
         */
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.CreateConfigurationRequest) : this() {
            this.description = x.description
            this.name = x.name
            this.requestId = x.requestId
            this.runConfigurations = x.runConfigurations
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.CreateConfigurationRequest = aws.sdk.kotlin.services.omics.model.CreateConfigurationRequest(this)

        /**
         * Replaces any earlier runConfigurations with a new value built from block, rather than
         * merging into the old one.
         */
        public fun runConfigurations(block: aws.sdk.kotlin.services.omics.model.RunConfigurations.Builder.() -> kotlin.Unit) { this.runConfigurations = aws.sdk.kotlin.services.omics.model.RunConfigurations.invoke(block) }

        /**
         * Returns this same Builder with no field altered.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
