package aws.sdk.kotlin.services.omics.model

/**
 * A filter for variant import jobs, written as a nested JSON object; null members are left out.
 */
public class ListVariantImportJobsFilter private constructor(builder: Builder) {
    /**
     * A status to filter on.
     */
    public val status: aws.sdk.kotlin.services.omics.model.JobStatus? = builder.status

    public companion object {
        /**
         * Usage: ListVariantImportJobsFilter { status = s }. With status unset, the filter has no
         * member to apply.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListVariantImportJobsFilter = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A status to filter on.
         */
        public var status: aws.sdk.kotlin.services.omics.model.JobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListVariantImportJobsFilter = ListVariantImportJobsFilter(this)
    }
}
