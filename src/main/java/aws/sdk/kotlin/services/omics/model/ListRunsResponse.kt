package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of runs.
 */
public class ListRunsResponse private constructor(builder: Builder) {
    /**
     * A list of runs.
     */
    public val items: List<RunListItem>? = builder.items

    /**
     * A pagination token that's included if more results are available.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Usage: ListRunsResponse { items = runs; nextToken = token }.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRunsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A list of runs.
         */
        public var items: List<RunListItem>? = null

        /**
         * A pagination token that's included if more results are available.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRunsResponse = ListRunsResponse(this)

        // No member is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
