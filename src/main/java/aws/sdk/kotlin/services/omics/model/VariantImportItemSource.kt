package aws.sdk.kotlin.services.omics.model

/**
 * A source for a variant import job, written as one element of the request's items list.
 */
public class VariantImportItemSource private constructor(builder: Builder) {
    /**
     * The source file's location in Amazon S3.
     */
    public val source: kotlin.String? = builder.source

    /**
     * A source left unset in the block stays null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VariantImportItemSource = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The source file's location in Amazon S3.
         */
        public var source: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * source is not checked, so an item with a null source still builds.
         */
        @PublishedApi
        internal fun build(): VariantImportItemSource = VariantImportItemSource(this)
    }
}
