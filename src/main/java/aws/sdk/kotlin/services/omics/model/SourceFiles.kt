/*
 * Holds a required source1 string and an optional source2 string as an immutable value that can
 * only be made through the nested Builder. The companion invoke and copy both run a configuration
 * block on a Builder and then build it. correctErrors can be applied first so that a missing
 * source1 becomes an empty string.
 */
package aws.sdk.kotlin.services.omics.model

public class SourceFiles private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException here, so a Builder whose source1 is still
     * null never yields an instance.
     */
    public val source1: kotlin.String = requireNotNull(builder.source1) { "A non-null value must be provided for source1" }
    public val source2: kotlin.String? = builder.source2

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.SourceFiles = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SourceFiles(")
        append("source1=$source1,")
        append("source2=$source2)")
    }

    override fun hashCode(): kotlin.Int {
        var result = source1.hashCode()
        // A null source2 adds 0, so if source1 hashes to 1 and source2 is absent the result is 31;
        // this agrees with equals, which compares the same two fields.
        result = 31 * result + (source2?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceFiles

        if (source1 != other.source1) return false
        if (source2 != other.source2) return false

        return true
    }

    /**
     * Starts a Builder preloaded with this instance's fields, so the block only sets what changes;
     * the default empty block produces a new, equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.SourceFiles = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var source1: kotlin.String? = null
        public var source2: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.SourceFiles) : this() {
            this.source1 = x.source1
            this.source2 = x.source2
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.SourceFiles = SourceFiles(this)

        // Only a null source1 is replaced; source2 may stay null, and the same Builder is returned
        // so build can follow in a chain.
        internal fun correctErrors(): Builder {
            if (source1 == null) source1 = ""

            return this
        }
    }
}
