/*
 * Carries the job ID returned when an annotation import job starts, and is built through the
 * nested Builder in the same way as the request. Unlike the request, jobId is required: when the
 * builder's jobId is null, requireNotNull in the private constructor throws
 * IllegalArgumentException, so an invoke or copy block that leaves or sets it to null fails at
 * build time.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartAnnotationImportJobResponse private constructor(builder: Builder) {
    /**
     * The job's ID.
     */
    public val jobId: kotlin.String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.StartAnnotationImportJobResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartAnnotationImportJobResponse(")
        append("jobId=$jobId")
        append(")")
    }

    /**
     * Depends only on jobId, which can never be null after construction, so neither method needs
     * any null handling.
     */
    override fun hashCode(): kotlin.Int = jobId.hashCode()
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartAnnotationImportJobResponse

        if (jobId != other.jobId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.StartAnnotationImportJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The job's ID.
         */
        public var jobId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.StartAnnotationImportJobResponse) : this() {
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.StartAnnotationImportJobResponse = StartAnnotationImportJobResponse(this)

        // Replaces a null jobId with an empty string so that a later build does not throw. A jobId
        // that is already set is left as it is.
        internal fun correctErrors(): Builder = apply {
            if (jobId == null) jobId = ""
        }
    }
}
