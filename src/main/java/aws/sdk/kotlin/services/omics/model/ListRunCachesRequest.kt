package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists run caches one page at a time; both fields are optional.
 */
public class ListRunCachesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of run caches to return.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * A pagination token from a previous response.
     */
    public val startingToken: kotlin.String? = builder.startingToken

    public companion object {
        /**
         * maxResults is not range-checked here, so any Int, zero included, is kept as given.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRunCachesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of run caches to return.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * A pagination token from a previous response.
         */
        public var startingToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRunCachesRequest = ListRunCachesRequest(this)
    }
}
