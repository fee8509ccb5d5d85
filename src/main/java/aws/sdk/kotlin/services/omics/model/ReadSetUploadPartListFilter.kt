package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filter settings that select for read set upload parts of interest.
 */
public class ReadSetUploadPartListFilter private constructor(builder: Builder) {
    /**
     * Only parts created after this time.
     */
    public val createdAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAfter

    /**
     * Only parts created before this time.
     */
    public val createdBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.createdBefore

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReadSetUploadPartListFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Only parts created after this time.
         */
        public var createdAfter: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Only parts created before this time.
         */
        public var createdBefore: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReadSetUploadPartListFilter = ReadSetUploadPartListFilter(this)
    }
}
