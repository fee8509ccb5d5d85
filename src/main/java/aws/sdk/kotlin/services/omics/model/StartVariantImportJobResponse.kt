package aws.sdk.kotlin.services.omics.model

/**
 * The variant import job that was started. jobId is optional, so a body without it still builds.
 */
public class StartVariantImportJobResponse private constructor(builder: Builder) {
    /**
     * The job's ID.
     */
    public val jobId: kotlin.String? = builder.jobId

    /**
     * jobId may be left null, matching a response body that lacks it.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartVariantImportJobResponse = Builder().apply(block).build()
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
        internal fun build(): StartVariantImportJobResponse = StartVariantImportJobResponse(this)

        // Nothing is defaulted: every member is nullable, so build() never throws.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
