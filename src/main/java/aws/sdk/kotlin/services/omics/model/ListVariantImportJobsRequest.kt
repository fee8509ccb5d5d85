package aws.sdk.kotlin.services.omics.model

/**
 * Lists variant import jobs. maxResults and nextToken go in the query string, filter and ids in
 * the JSON body.
 */
public class ListVariantImportJobsRequest private constructor(builder: Builder) {
    /**
     * A filter to apply to the list.
     */
    public val filter: aws.sdk.kotlin.services.omics.model.ListVariantImportJobsFilter? = builder.filter

    /**
     * A list of job IDs.
     */
    public val ids: List<kotlin.String>? = builder.ids

    /**
     * The maximum number of import jobs to return in one page of results.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * Specify the pagination token from a previous request to retrieve the next page of
     * results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Usage: ListVariantImportJobsRequest { ids = listOf(jobId); maxResults = 10 }. All
         * members start as null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListVariantImportJobsRequest = Builder().apply(block).build()
    }

    /**
     * The DSL marker keeps the nested filter's builder block from setting this outer builder's
     * properties by mistake.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A filter to apply to the list.
         */
        public var filter: aws.sdk.kotlin.services.omics.model.ListVariantImportJobsFilter? = null

        /**
         * A list of job IDs.
         */
        public var ids: List<kotlin.String>? = null

        /**
         * The maximum number of import jobs to return in one page of results.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * Specify the pagination token from a previous request to retrieve the next page
         * of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListVariantImportJobsRequest = ListVariantImportJobsRequest(this)
    }
}
