package aws.sdk.kotlin.services.omics.model

/**
 * A filter for read set export jobs.
 */
public class ExportReadSetFilter private constructor(builder: Builder) {
    /**
     * The filter's start date.
     */
    public val createdAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAfter

    /**
     * The filter's end date.
     */
    public val createdBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.createdBefore

    /**
     * A status to filter on.
     */
    public val status: aws.sdk.kotlin.services.omics.model.ReadSetExportJobStatus? = builder.status

    /**
     * All three members are optional and stored as given; build does not compare createdAfter with
     * createdBefore.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExportReadSetFilter = Builder().apply(block).build()
    }

    /**
     * Without an equals or hashCode override, two filters with the same bounds and status are
     * unequal unless they are the same object.
     */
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
         * A status to filter on.
         */
        public var status: aws.sdk.kotlin.services.omics.model.ReadSetExportJobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportReadSetFilter = ExportReadSetFilter(this)
    }
}
