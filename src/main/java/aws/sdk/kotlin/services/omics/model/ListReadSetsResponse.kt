package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of read sets.
 */
public class ListReadSetsResponse private constructor(builder: Builder) {
    /**
     * The token for the next page, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The read sets on this page.
     */
    public val readSets: List<ReadSetListItem>? = builder.readSets

    public companion object {
        /**
         * Both fields are optional, so building never throws.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListReadSetsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The token for the next page, or null on the last page.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The read sets on this page.
         */
        public var readSets: List<ReadSetListItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListReadSetsResponse = ListReadSetsResponse(this)

        /**
         * Leaves readSets null when absent, so callers must tell a missing list from an empty one.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
