package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Query for one page of run groups. Every member is optional. To get the following page, pass a
 * prior response's nextToken in as startingToken.
 */
public class ListRunGroupsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of run groups to return.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Filters by run group name.
     */
    public val name: kotlin.String? = builder.name
    /**
     * A pagination token from a previous response.
     */
    public val startingToken: kotlin.String? = builder.startingToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRunGroupsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of run groups to return.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * Filters by run group name.
         */
        public var name: kotlin.String? = null
        /**
         * A pagination token from a previous response.
         */
        public var startingToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRunGroupsRequest = ListRunGroupsRequest(this)
    }
}
