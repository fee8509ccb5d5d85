package aws.sdk.kotlin.services.omics.model

/**
 * A filter for references.
 */
public class ReferenceFilter private constructor(builder: Builder) {
    /**
     * The filter's start date.
     */
    public val createdAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAfter

    /**
     * The filter's end date.
     */
    public val createdBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.createdBefore

    /**
     * An MD5 checksum to filter on.
     */
    public val md5: kotlin.String? = builder.md5

    /**
     * A name to filter on.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReferenceFilter = Builder().apply(block).build()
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
         * An MD5 checksum to filter on.
         */
        public var md5: kotlin.String? = null

        /**
         * A name to filter on.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * No check is made that createdAfter comes before createdBefore, or that md5 has any
         * format; each value is passed on as set.
         */
        @PublishedApi
        internal fun build(): ReferenceFilter = ReferenceFilter(this)
    }
}
