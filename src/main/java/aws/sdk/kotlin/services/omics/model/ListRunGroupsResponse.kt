package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of run groups. Both members are nullable, so a partial body still builds. A null
 * nextToken marks the last page.
 */
public class ListRunGroupsResponse private constructor(builder: Builder) {
    /**
     * The run groups.
     */
    public val items: List<RunGroupListItem>? = builder.items
    /**
     * A pagination token that's included if more results are available.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Usage: ListRunGroupsResponse { items = groups; nextToken = token }.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRunGroupsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The run groups.
         */
        public var items: List<RunGroupListItem>? = null
        /**
         * A pagination token that's included if more results are available.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRunGroupsResponse = ListRunGroupsResponse(this)

        /**
         * Left unchanged, since no member is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
