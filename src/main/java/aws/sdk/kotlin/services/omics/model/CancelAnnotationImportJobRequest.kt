/*
 * Holds the input for cancelling an annotation import job: one optional job ID, fixed once the
 * object is built. Instances come only through the Builder. The companion invoke applies a DSL
 * block to a fresh Builder, and copy seeds a Builder from an existing request before applying the
 * block. In both cases build then passes the Builder to the private constructor, which reads jobId
 * from it.
 */
package aws.sdk.kotlin.services.omics.model

public class CancelAnnotationImportJobRequest private constructor(builder: Builder) {
    /**
     * The job's ID.
     */
    public val jobId: kotlin.String? = builder.jobId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.CancelAnnotationImportJobRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CancelAnnotationImportJobRequest(")
        append("jobId=$jobId")
        append(")")
    }

    /**
     * The hash is the job ID's hash, or 0 when jobId is null, which agrees with equals comparing
     * only jobId.
     */
    override fun hashCode(): kotlin.Int {
        var result = jobId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelAnnotationImportJobRequest

        if (jobId != other.jobId) return false

        return true
    }

    /**
     * copy leaves this request untouched; with the default empty block it returns a new request
     * equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.CancelAnnotationImportJobRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The job's ID.
         */
        public var jobId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.CancelAnnotationImportJobRequest) : this() {
            this.jobId = x.jobId
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.CancelAnnotationImportJobRequest = CancelAnnotationImportJobRequest(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
