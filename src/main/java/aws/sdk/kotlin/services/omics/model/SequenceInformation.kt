/*
 * Holds four optional details about a sequence, two strings and two Long counts, which are copied
 * once from a Builder into read-only properties. Callers create it with the invoke DSL, which runs
 * a block on a new Builder and then calls build. toString, hashCode and equals all use the same
 * four fields in the same order, so values that are equal always have equal hashes.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about a sequence.
 */
public class SequenceInformation private constructor(builder: Builder) {
    /**
     * The sequence's alignment setting.
     */
    public val alignment: kotlin.String? = builder.alignment

    /**
     * Where the sequence originated.
     */
    public val generatedFrom: kotlin.String? = builder.generatedFrom

    /**
     * The sequence's total base count.
     */
    public val totalBaseCount: kotlin.Long? = builder.totalBaseCount

    /**
     * The sequence's total read count.
     */
    public val totalReadCount: kotlin.Long? = builder.totalReadCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SequenceInformation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SequenceInformation(")
        append("alignment=$alignment,")
        append("generatedFrom=$generatedFrom,")
        append("totalBaseCount=$totalBaseCount,")
        append("totalReadCount=$totalReadCount)")
    }

    override fun hashCode(): kotlin.Int {
        // Each field is folded in with the multiply-by-31 scheme, and a null field counts as 0.
        // For example, with only totalReadCount = 5 set, the steps give 0, 0 and 0, and then 31 *
        // 0 + 5 = 5.
        var result = alignment?.hashCode() ?: 0
        result = 31 * result + (generatedFrom?.hashCode() ?: 0)
        result = 31 * result + (totalBaseCount?.hashCode() ?: 0)
        result = 31 * result + (totalReadCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match before the cast below, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as SequenceInformation

        if (alignment != other.alignment) return false
        if (generatedFrom != other.generatedFrom) return false
        if (totalBaseCount != other.totalBaseCount) return false
        if (totalReadCount != other.totalReadCount) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The sequence's alignment setting.
         */
        public var alignment: kotlin.String? = null

        /**
         * Where the sequence originated.
         */
        public var generatedFrom: kotlin.String? = null

        /**
         * The sequence's total base count.
         */
        public var totalBaseCount: kotlin.Long? = null

        /**
         * The sequence's total read count.
         */
        public var totalReadCount: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SequenceInformation = SequenceInformation(this)

        /**
         * Returns the builder as it is, because none of the four fields needs a default before
         * build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
