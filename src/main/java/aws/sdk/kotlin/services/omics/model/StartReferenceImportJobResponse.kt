package aws.sdk.kotlin.services.omics.model

/**
 * The import job that was started. Every member is optional, so a body without a field still
 * builds.
 */
public class StartReferenceImportJobResponse private constructor(builder: Builder) {
    /**
     * When the job was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The job's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The job's reference store ID.
     */
    public val referenceStoreId: kotlin.String? = builder.referenceStoreId

    /**
     * The job's service role ARN.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * The job's status.
     */
    public val status: aws.sdk.kotlin.services.omics.model.ReferenceImportJobStatus? = builder.status

    /**
     * Any subset of members may be set in the block. The rest stay null, as they would for a body
     * that lacks those fields.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartReferenceImportJobResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * When the job was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The job's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The job's reference store ID.
         */
        public var referenceStoreId: kotlin.String? = null

        /**
         * The job's service role ARN.
         */
        public var roleArn: kotlin.String? = null

        /**
         * The job's status.
         */
        public var status: aws.sdk.kotlin.services.omics.model.ReferenceImportJobStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads each member once, so a builder change after this call does not reach the response.
         */
        @PublishedApi
        internal fun build(): StartReferenceImportJobResponse = StartReferenceImportJobResponse(this)

        // Nothing is defaulted: every member is nullable, so build() never throws.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
