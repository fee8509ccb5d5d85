/*
 * Holds one page of share details and an optional token for the next page. The companion invoke
 * applies a block to a new Builder and then copies its fields in.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSharesResponse private constructor(builder: Builder) {
    public val items: List<ShareDetails>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListSharesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<ShareDetails>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSharesResponse = ListSharesResponse(this)

        /**
         * Returns the builder unchanged, since both members may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
