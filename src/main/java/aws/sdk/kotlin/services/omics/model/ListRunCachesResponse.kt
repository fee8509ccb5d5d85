package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of run caches. Both members are nullable, so a body missing either one still builds. A
 * null nextToken means there is no further page.
 */
public class ListRunCachesResponse private constructor(builder: Builder) {
    /**
     * The run caches.
     */
    public val items: List<RunCacheListItem>? = builder.items
    /**
     * A pagination token that's included if more results are available.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRunCachesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The run caches.
         */
        public var items: List<RunCacheListItem>? = null
        /**
         * A pagination token that's included if more results are available.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRunCachesResponse = ListRunCachesResponse(this)

        /**
         * Nothing needs filling in, because every member is nullable.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
