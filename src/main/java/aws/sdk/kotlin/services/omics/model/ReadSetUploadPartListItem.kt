package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Metadata about a read set upload part.
 */
public class ReadSetUploadPartListItem private constructor(builder: Builder) {
    /**
     * The part's checksum.
     */
    public val checksum: kotlin.String? = builder.checksum

    /**
     * When the part was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * When the part was last updated.
     */
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTime

    /**
     * The part's number within the upload.
     */
    public val partNumber: kotlin.Int? = builder.partNumber

    /**
     * The part's size in bytes.
     */
    public val partSize: kotlin.Long? = builder.partSize

    /**
     * Which source file the part belongs to.
     */
    public val partSource: ReadSetPartSource? = builder.partSource

    /**
     * All six fields are nullable and start null; nothing here limits partSize or partNumber to a
     * range, so any Int or Long is kept as given.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReadSetUploadPartListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The part's checksum.
         */
        public var checksum: kotlin.String? = null

        /**
         * When the part was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * When the part was last updated.
         */
        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The part's number within the upload.
         */
        public var partNumber: kotlin.Int? = null

        /**
         * The part's size in bytes.
         */
        public var partSize: kotlin.Long? = null

        /**
         * Which source file the part belongs to.
         */
        public var partSource: ReadSetPartSource? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each builder var into a val once; reassigning the builder afterwards does not
         * alter the built item.
         */
        @PublishedApi
        internal fun build(): ReadSetUploadPartListItem = ReadSetUploadPartListItem(this)

        /**
         * Nothing is required, so no default is filled in and the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
