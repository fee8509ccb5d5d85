package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists batches; every filter and the page size are optional and stay null when unset.
 */
public class ListBatchRequest private constructor(builder: Builder) {
    /**
     * The maximum number of batches to return.
     */
    public val maxItems: kotlin.Int? = builder.maxItems
    /**
     * Filters by batch name.
     */
    public val name: kotlin.String? = builder.name
    /**
     * Filters by run group ID.
     */
    public val runGroupId: kotlin.String? = builder.runGroupId
    /**
     * A pagination token from a previous response.
     */
    public val startingToken: kotlin.String? = builder.startingToken
    /**
     * Filters by batch status.
     */
    public val status: BatchStatus? = builder.status

    public companion object {
        /**
         * Nothing here checks maxItems, so zero or a negative number is kept as given.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListBatchRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of batches to return.
         */
        public var maxItems: kotlin.Int? = null
        /**
         * Filters by batch name.
         */
        public var name: kotlin.String? = null
        /**
         * Filters by run group ID.
         */
        public var runGroupId: kotlin.String? = null
        /**
         * A pagination token from a previous response.
         */
        public var startingToken: kotlin.String? = null
        /**
         * Filters by batch status.
         */
        public var status: BatchStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies fields without checks, so build never throws.
         */
        @PublishedApi
        internal fun build(): ListBatchRequest = ListBatchRequest(this)
    }
}
