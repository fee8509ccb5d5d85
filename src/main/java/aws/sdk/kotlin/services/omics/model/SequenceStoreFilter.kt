package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter for sequence stores.
 */
public class SequenceStoreFilter private constructor(builder: Builder) {
    /**
     * The filter's start date.
     */
    public val createdAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAfter

    /**
     * The filter's end date.
     */
    public val createdBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.createdBefore

    /**
     * A name to filter on.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * Any member the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SequenceStoreFilter = Builder().apply(block).build()
    }

    /**
     * The builder takes createdAfter and createdBefore alone, together or in either order, as
     * given.
     */
    @SdkDsl
    public class Builder {
        /**
         * The filter's start date.
         */
        public var createdAfter: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The filter's end date.
         */
        public var createdBefore: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A name to filter on.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * No correctErrors here, as every member is optional.
         */
        @PublishedApi
        internal fun build(): SequenceStoreFilter = SequenceStoreFilter(this)
    }
}
