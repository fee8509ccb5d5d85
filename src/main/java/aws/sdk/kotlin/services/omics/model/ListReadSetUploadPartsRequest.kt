package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the parts of a multipart read set upload; every field is optional at this level.
 */
public class ListReadSetUploadPartsRequest private constructor(builder: Builder) {
    /**
     * Limits the listed parts to those matching this filter.
     */
    public val filter: ReadSetUploadPartListFilter? = builder.filter

    /**
     * The most parts to return in one page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token from a previous page, to get the next one.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Which source file the parts belong to.
     */
    public val partSource: ReadSetPartSource? = builder.partSource

    /**
     * The sequence store that holds the upload.
     */
    public val sequenceStoreId: kotlin.String? = builder.sequenceStoreId

    /**
     * The multipart upload's ID.
     */
    public val uploadId: kotlin.String? = builder.uploadId

    public companion object {
        /**
         * No field is checked here, so uploadId or sequenceStoreId may stay null and maxResults is
         * kept as given.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListReadSetUploadPartsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Limits the listed parts to those matching this filter.
         */
        public var filter: ReadSetUploadPartListFilter? = null

        /**
         * The most parts to return in one page.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The token from a previous page, to get the next one.
         */
        public var nextToken: kotlin.String? = null

        /**
         * Which source file the parts belong to.
         */
        public var partSource: ReadSetPartSource? = null

        /**
         * The sequence store that holds the upload.
         */
        public var sequenceStoreId: kotlin.String? = null

        /**
         * The multipart upload's ID.
         */
        public var uploadId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListReadSetUploadPartsRequest = ListReadSetUploadPartsRequest(this)
    }
}
