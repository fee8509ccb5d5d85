package aws.sdk.kotlin.services.omics.model

/**
 * Details about one item of a variant import job.
 */
public class VariantImportItemDetail private constructor(builder: Builder) {
    /**
     * The item's job status.
     */
    public val jobStatus: aws.sdk.kotlin.services.omics.model.JobStatus? = builder.jobStatus

    /**
     * The source file's location in Amazon S3.
     */
    public val source: kotlin.String? = builder.source

    /**
     * Members the block leaves unset stay null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VariantImportItemDetail = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The item's job status.
         */
        public var jobStatus: aws.sdk.kotlin.services.omics.model.JobStatus? = null

        /**
         * The source file's location in Amazon S3.
         */
        public var source: kotlin.String? = null

        /**
         * PublishedApi lets the public inline invoke call this internal constructor.
         */
        @PublishedApi
        internal constructor()

        /**
         * Neither member is checked, so an item with no source or jobStatus still builds.
         */
        @PublishedApi
        internal fun build(): VariantImportItemDetail = VariantImportItemDetail(this)

        // Nothing is defaulted: every member is nullable, so build() never throws.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
