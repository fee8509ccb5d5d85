/*
 * Carries one optional job ID for fetching an annotation import job, built by filling a Builder
 * through the companion's invoke.
 */
package aws.sdk.kotlin.services.omics.model

/**
 * Asks for one annotation import job by its ID.
 */
public class GetAnnotationImportJobRequest private constructor(builder: Builder) {
    /**
     * The job's ID.
     */
    public val jobId: kotlin.String? = builder.jobId

    public companion object {
        /**
         * Applies the block to a fresh Builder and copies jobId at build time; an unset jobId
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.GetAnnotationImportJobRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The job's ID.
         */
        public var jobId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.GetAnnotationImportJobRequest = GetAnnotationImportJobRequest(this)
    }
}
