package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of sequence stores.
 */
public class ListSequenceStoresResponse private constructor(builder: Builder) {
    /**
     * A pagination token that's included if more results are available.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * A list of sequence stores.
     */
    public val sequenceStores: kotlin.collections.List<SequenceStoreDetail>? = builder.sequenceStores

    /**
     * Usage: ListSequenceStoresResponse { sequenceStores = stores }. The list member is named
     * sequenceStores, not items.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListSequenceStoresResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A pagination token that's included if more results are available.
         */
        public var nextToken: kotlin.String? = null

        /**
         * A list of sequence stores.
         */
        public var sequenceStores: kotlin.collections.List<SequenceStoreDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSequenceStoresResponse = ListSequenceStoresResponse(this)

        /**
         * Returns the builder unchanged. Neither member is required, so there is nothing to
         * default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
