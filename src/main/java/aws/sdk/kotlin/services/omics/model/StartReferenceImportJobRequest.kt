package aws.sdk.kotlin.services.omics.model

/**
 * Starts an import of references into a reference store. referenceStoreId is a path label; the
 * rest goes in the JSON body.
 */
public class StartReferenceImportJobRequest private constructor(builder: Builder) {
    /**
     * To ensure that jobs don't run multiple times, specify a unique token for each job.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The job's reference store ID.
     */
    public val referenceStoreId: kotlin.String? = builder.referenceStoreId

    /**
     * A service role for the job.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * The job's source files.
     */
    public val sources: List<aws.sdk.kotlin.services.omics.model.StartReferenceImportJobSourceItem>? = builder.sources

    /**
     * build() does no checks, so any member left unset in the block stays null in the request.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartReferenceImportJobRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * To ensure that jobs don't run multiple times, specify a unique token for each
         * job.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The job's reference store ID.
         */
        public var referenceStoreId: kotlin.String? = null

        /**
         * A service role for the job.
         */
        public var roleArn: kotlin.String? = null

        /**
         * The job's source files.
         */
        public var sources: List<aws.sdk.kotlin.services.omics.model.StartReferenceImportJobSourceItem>? = null

        @PublishedApi
        internal constructor()

        /**
         * The request keeps the builder's member values as they are at this call. Setting a
         * builder member later does not change this request.
         */
        @PublishedApi
        internal fun build(): StartReferenceImportJobRequest = StartReferenceImportJobRequest(this)
    }
}
