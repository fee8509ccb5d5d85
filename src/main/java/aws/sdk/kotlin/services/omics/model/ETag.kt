/*
 * Describes an object's entity tag as an immutable value made of an algorithm and two optional
 * source strings. Instances are made only through the nested Builder: the inline companion invoke
 * applies a DSL block to a fresh Builder, and copy first seeds a Builder from an existing ETag.
 * Equality, hashing and toString cover all three fields in declaration order.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object's entity tag (ETag).
 */
public class ETag private constructor(builder: Builder) {
    /**
     * The ETag algorithm.
     */
    public val algorithm: ETagAlgorithm? = builder.algorithm

    /**
     * The first ETag source.
     */
    public val source1: kotlin.String? = builder.source1

    /**
     * The second ETag source.
     */
    public val source2: kotlin.String? = builder.source2

    override fun toString(): kotlin.String = buildString {
        append("ETag(")
        append("algorithm=$algorithm,")
        append("source1=$source1,")
        append("source2=$source2")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds each field in with a multiplier of 31 and counts null as 0. With algorithm null,
        // source1 hashing to 2 and source2 hashing to 3, the result is (0 * 31 + 2) * 31 + 3 = 65.
        var result = algorithm?.hashCode() ?: 0
        result = 31 * result + (source1?.hashCode() ?: 0)
        result = 31 * result + (source2?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ETag

        if (algorithm != other.algorithm) return false
        if (source1 != other.source1) return false
        if (source2 != other.source2) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ETag = Builder(this).apply(block).build()

    public companion object {
        // Being inline, its body is copied into callers. The language allows that only because the
        // internal Builder constructor and build carry @PublishedApi.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ETag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ETag algorithm.
         */
        public var algorithm: ETagAlgorithm? = null

        /**
         * The first ETag source.
         */
        public var source1: kotlin.String? = null

        /**
         * The second ETag source.
         */
        public var source2: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ETag) : this() {
            this.algorithm = x.algorithm
            this.source1 = x.source1
            this.source2 = x.source2
        }

        @PublishedApi
        internal fun build(): ETag = ETag(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
