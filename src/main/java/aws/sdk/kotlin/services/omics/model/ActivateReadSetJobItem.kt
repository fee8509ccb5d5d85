package aws.sdk.kotlin.services.omics.model

/**
 * A read set activation job.
 */
public class ActivateReadSetJobItem private constructor(builder: Builder) {
    /**
     * When the job completed.
     */
    public val completionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.completionTime

    /**
     * When the job was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The job's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The job's sequence store ID.
     */
    public val sequenceStoreId: kotlin.String? = builder.sequenceStoreId

    /**
     * The job's status.
     */
    public val status: aws.sdk.kotlin.services.omics.model.ReadSetActivationJobStatus? = builder.status

    /**
     * Lets callers write ActivateReadSetJobItem { id = "x" }. The block runs on a fresh Builder,
     * then build() is called.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ActivateReadSetJobItem = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * When the job completed.
         */
        public var completionTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * When the job was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The job's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The job's sequence store ID.
         */
        public var sequenceStoreId: kotlin.String? = null

        /**
         * The job's status.
         */
        public var status: aws.sdk.kotlin.services.omics.model.ReadSetActivationJobStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Builder fields are read once, at construction. Setting them again afterwards does not
         * change an item already built.
         */
        @PublishedApi
        internal fun build(): ActivateReadSetJobItem = ActivateReadSetJobItem(this)

        // Every member is optional here, so nothing needs a default and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
