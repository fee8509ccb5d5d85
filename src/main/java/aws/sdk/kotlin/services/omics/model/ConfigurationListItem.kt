/*
 * Describes one configuration entry, with ARN, creation time, description, name and status, as an
 * immutable value whose fields may each be null. A Builder filled in invoke or copy is handed to
 * the private constructor, which takes every field as given without checks. equals, hashCode and
 * toString cover the same five fields in the same order, so equal items hash alike.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfigurationListItem private constructor(builder: Builder) {
    /**
     * The resource's ARN.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * When the configuration was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The configuration description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The configuration name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The configuration status.
     */
    public val status: ConfigurationStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConfigurationListItem = Builder().apply(block).build()
    }

    /**
     * Nulls print as the text null, so an empty builder gives
     * "ConfigurationListItem(arn=null,creationTime=null,description=null,name=null,status=null)".
     */
    public override fun toString(): kotlin.String = buildString {
        append("ConfigurationListItem(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Null fields contribute 0; with only name set, to hash n, the result is 31*n, since the
        // earlier steps give 0, name gives n, and status adds 0 after the last multiply.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never compares equal.
        if (other == null || this::class != other::class) return false

        other as ConfigurationListItem

        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConfigurationListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The resource's ARN.
         */
        public var arn: kotlin.String? = null

        /**
         * When the configuration was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The configuration description.
         */
        public var description: kotlin.String? = null

        /**
         * The configuration name.
         */
        public var name: kotlin.String? = null

        /**
         * The configuration status.
         */
        public var status: ConfigurationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfigurationListItem) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.description = x.description
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ConfigurationListItem = ConfigurationListItem(this)

        // No field needs a default here, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
