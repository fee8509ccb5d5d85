package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of read set upload parts.
 */
public class ListReadSetUploadPartsResponse private constructor(builder: Builder) {
    /**
     * The token for the next page, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The upload parts on this page.
     */
    public val parts: List<ReadSetUploadPartListItem>? = builder.parts

    public companion object {
        /**
         * Builds with whatever the block sets; both fields may be null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListReadSetUploadPartsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The token for the next page, or null on the last page.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The upload parts on this page.
         */
        public var parts: List<ReadSetUploadPartListItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListReadSetUploadPartsResponse = ListReadSetUploadPartsResponse(this)

        /**
         * Returns the builder as is; an absent parts list stays null rather than becoming empty.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
