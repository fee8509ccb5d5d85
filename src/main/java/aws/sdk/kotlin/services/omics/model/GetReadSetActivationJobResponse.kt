package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A read set activation job.
 */
public class GetReadSetActivationJobResponse private constructor(builder: Builder) {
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
     * The job's source files.
     */
    public val sources: List<ActivateReadSetSourceItem>? = builder.sources

    /**
     * The job's status.
     */
    public val status: ReadSetActivationJobStatus? = builder.status

    public companion object {
        /**
         * All six fields are nullable, so an empty block builds a response with every field null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetReadSetActivationJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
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
         * The job's source files.
         */
        public var sources: List<ActivateReadSetSourceItem>? = null

        /**
         * The job's status.
         */
        public var status: ReadSetActivationJobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetReadSetActivationJobResponse = GetReadSetActivationJobResponse(this)

        /**
         * Nothing to default, so the builder comes back unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
