package aws.sdk.kotlin.services.omics.model

/**
 * A source for an annotation import job. build() throws IllegalArgumentException while source is null.
 */
public class AnnotationImportItemSource private constructor(builder: Builder) {
    /**
     * The source file's location in Amazon S3.
     */
    public val source: kotlin.String = requireNotNull(builder.source) { "A non-null value must be provided for source" }

    public companion object {
        /**
         * Unlike the builders that have correctErrors(), nothing fills source here. The block must
         * set it.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AnnotationImportItemSource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AnnotationImportItemSource(")
        append("source=$source")
        append(")")
    }

    /**
     * Only source is hashed, which matches equals comparing only source.
     */
    override fun hashCode(): kotlin.Int {
        var result = source.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing the runtime classes rejects instances of any other type before the cast below.
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast succeeds.
        other as AnnotationImportItemSource

        if (source != other.source) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The source file's location in Amazon S3.
         */
        public var source: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnnotationImportItemSource = AnnotationImportItemSource(this)
    }
}
