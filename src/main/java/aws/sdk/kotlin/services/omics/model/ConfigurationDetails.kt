/*
 * Carries a resource's ARN, name and UUID as an immutable value in which every field may be null.
 * Instances come from a Builder filled inside invoke or copy; build passes the builder to the
 * private constructor, which copies each field as is with no check.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfigurationDetails private constructor(builder: Builder) {
    /**
     * The resource's ARN.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The resource's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The resource's universal unique identifier.
     */
    public val uuid: kotlin.String? = builder.uuid

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConfigurationDetails = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ConfigurationDetails(")
        append("arn=$arn,")
        append("name=$name,")
        append("uuid=$uuid")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Null fields add 0, so an item with all three fields null hashes to 0: 0, then 31*0+0=0,
        // then 0 again.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never compares equal.
        if (other == null || this::class != other::class) return false

        other as ConfigurationDetails

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (uuid != other.uuid) return false

        return true
    }

    /**
     * The block starts from this item's values, so fields it does not assign keep them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConfigurationDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The resource's ARN.
         */
        public var arn: kotlin.String? = null

        /**
         * The resource's name.
         */
        public var name: kotlin.String? = null

        /**
         * The resource's universal unique identifier.
         */
        public var uuid: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfigurationDetails) : this() {
            this.arn = x.arn
            this.name = x.name
            this.uuid = x.uuid
        }

        @PublishedApi
        internal fun build(): ConfigurationDetails = ConfigurationDetails(this)

        // Returns the builder unchanged, since no field here needs a default before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
