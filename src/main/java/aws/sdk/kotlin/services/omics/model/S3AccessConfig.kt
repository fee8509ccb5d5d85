/*
 * An immutable holder for one optional string, the access log location. It is created with the
 * invoke DSL, which applies a block to a new Builder and then builds it. Equality, hashing and
 * toString all depend only on that one field.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * S3 access settings of a sequence store.
 */
public class S3AccessConfig private constructor(builder: Builder) {
    /**
     * Location of the access logs.
     */
    public val accessLogLocation: kotlin.String? = builder.accessLogLocation

    public companion object {
        /**
         * For example, S3AccessConfig { accessLogLocation = x } runs the block on a new Builder,
         * and build then copies x into the new instance.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3AccessConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3AccessConfig(")
        append("accessLogLocation=$accessLogLocation)")
    }

    override fun hashCode(): kotlin.Int {
        // A null location hashes to 0, so two configs with no location get the same hash, matching
        // equals.
        return accessLogLocation?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3AccessConfig

        if (accessLogLocation != other.accessLogLocation) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Location of the access logs.
         */
        public var accessLogLocation: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3AccessConfig = S3AccessConfig(this)
    }
}
