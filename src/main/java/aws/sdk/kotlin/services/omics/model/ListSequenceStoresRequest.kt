package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for one page of sequence stores.
 */
public class ListSequenceStoresRequest private constructor(builder: Builder) {
    /**
     * A filter to apply to the list.
     */
    public val filter: SequenceStoreFilter? = builder.filter

    /**
     * The maximum number of stores to return in one page of results.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * Specify the pagination token from a previous request to retrieve the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * This request takes the prior page's token as nextToken, where several other list requests
     * use startingToken.
     */
    public companion object {
        /**
         * Usage: ListSequenceStoresRequest { maxResults = 10 }. The filter and nextToken members
         * stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListSequenceStoresRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A filter to apply to the list.
         */
        public var filter: SequenceStoreFilter? = null

        /**
         * The maximum number of stores to return in one page of results.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * Specify the pagination token from a previous request to retrieve the next page of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSequenceStoresRequest = ListSequenceStoresRequest(this)
    }
}
