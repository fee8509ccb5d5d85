package aws.sdk.kotlin.services.omics.model

/**
 * A filter for reference stores.
 */
public class ReferenceStoreFilter private constructor(builder: Builder) {
    /**
     * The filter's start date.
     */
    public val createdAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAfter

    /**
     * The filter's end date.
     */
    public val createdBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.createdBefore

    /**
     * The name to filter on.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReferenceStoreFilter = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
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
         * The name to filter on.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Neither the date order nor the name is checked; createdAfter may be later than
         * createdBefore and is passed on as set.
         */
        @PublishedApi
        internal fun build(): ReferenceStoreFilter = ReferenceStoreFilter(this)
    }
}
