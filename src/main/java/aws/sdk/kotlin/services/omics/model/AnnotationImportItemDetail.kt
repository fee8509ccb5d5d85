package aws.sdk.kotlin.services.omics.model

/**
 * Details about an imported annotation item.
 */
public class AnnotationImportItemDetail private constructor(builder: Builder) {
    /**
     * The item's job status.
     */
    public val jobStatus: aws.sdk.kotlin.services.omics.model.JobStatus? = builder.jobStatus
    /**
     * The source file's location in Amazon S3.
     */
    public val source: kotlin.String = requireNotNull(builder.source) { "A non-null value must be provided for source" }

    public companion object {
        /**
         * Calls build() without correctErrors(), so a block that leaves source null throws
         * IllegalArgumentException.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.AnnotationImportItemDetail = Builder().apply(block).build()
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

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.AnnotationImportItemDetail = AnnotationImportItemDetail(this)

        /**
         * Run this before build() on a builder that may lack source. Otherwise requireNotNull in
         * the constructor throws.
         */
        internal fun correctErrors(): Builder {
            // A missing source becomes an empty string. jobStatus is left null.
            if (source == null) source = ""
            return this
        }
    }
}
