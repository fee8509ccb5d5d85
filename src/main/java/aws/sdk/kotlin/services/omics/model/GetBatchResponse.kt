/*
 * Holds fifteen nullable values describing a batch: identifiers, timestamps, status, failure
 * reason, nested summaries and settings, tags and a run count. Instances are created only through
 * the nested Builder. Either the companion invoke or copy runs a configuration lambda on a Builder
 * and then calls build, which hands the builder to the private constructor; that constructor reads
 * every builder property once. equals, hashCode and toString all cover the same fifteen fields in
 * the same order, so instances with equal fields compare and hash equal.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so Builder.build is the only way in. Each val takes the builder's
 * value at construction, so reassigning a builder property afterwards does not change an already
 * built object.
 */
public class GetBatchResponse private constructor(builder: Builder) {
    /**
     * The batch ARN.
     */
    public val arn: kotlin.String? = builder.arn
    /**
     * The batch's creation time.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * The default run setting.
     */
    public val defaultRunSetting: aws.sdk.kotlin.services.omics.model.DefaultRunSetting? = builder.defaultRunSetting
    /**
     * The time when the batch failed.
     */
    public val failedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.failedTime
    /**
     * The batch failure reason.
     */
    public val failureReason: kotlin.String? = builder.failureReason
    /**
     * The batch ID.
     */
    public val id: kotlin.String? = builder.id
    /**
     * The batch name.
     */
    public val name: kotlin.String? = builder.name
    /**
     * The time when the batch was processed.
     */
    public val processedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.processedTime
    /**
     * The run summary.
     */
    public val runSummary: aws.sdk.kotlin.services.omics.model.RunSummary? = builder.runSummary
    /**
     * The batch status.
     */
    public val status: aws.sdk.kotlin.services.omics.model.BatchStatus? = builder.status
    /**
     * The submission summary.
     */
    public val submissionSummary: aws.sdk.kotlin.services.omics.model.SubmissionSummary? = builder.submissionSummary
    /**
     * The time when the batch was submitted.
     */
    public val submittedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.submittedTime
    /**
     * The batch tags.
     */
    public val tags: Map<String, String>? = builder.tags
    /**
     * The number of runs in the batch.
     */
    public val totalRuns: kotlin.Int? = builder.totalRuns
    /**
     * Identifies batch resources.
     */
    public val uuid: kotlin.String? = builder.uuid

    /**
     * Prints every field in declaration order, separated by commas with no comma after the last.
     * Null fields print as "null", and the tags map and failure reason appear as they are.
     */
    override fun toString(): String = buildString {
        append("GetBatchResponse(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("defaultRunSetting=$defaultRunSetting,")
        append("failedTime=$failedTime,")
        append("failureReason=$failureReason,")
        append("id=$id,")
        append("name=$name,")
        append("processedTime=$processedTime,")
        append("runSummary=$runSummary,")
        append("status=$status,")
        append("submissionSummary=$submissionSummary,")
        append("submittedTime=$submittedTime,")
        append("tags=$tags,")
        append("totalRuns=$totalRuns,")
        append("uuid=$uuid")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from arn's hash, or 0 when arn is null. Each later field multiplies the running
        // total by 31 and adds its own hash, so the result depends on field order. For example,
        // with only totalRuns = 5 set, the total stays 0 until totalRuns gives 5, and uuid then
        // gives 31 * 5 + 0 = 155.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (defaultRunSetting?.hashCode() ?: 0)
        result = 31 * result + (failedTime?.hashCode() ?: 0)
        result = 31 * result + (failureReason?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (processedTime?.hashCode() ?: 0)
        result = 31 * result + (runSummary?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (submissionSummary?.hashCode() ?: 0)
        result = 31 * result + (submittedTime?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        // totalRuns is an Int, so its value is added directly as its contribution, and null counts
        // as 0.
        result = 31 * result + (totalRuns ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so null or an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as GetBatchResponse

        // Each == treats two nulls as equal and compares the tags maps by content. The method
        // returns false at the first field that differs.
        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (defaultRunSetting != other.defaultRunSetting) return false
        if (failedTime != other.failedTime) return false
        if (failureReason != other.failureReason) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (processedTime != other.processedTime) return false
        if (runSummary != other.runSummary) return false
        if (status != other.status) return false
        if (submissionSummary != other.submissionSummary) return false
        if (submittedTime != other.submittedTime) return false
        if (tags != other.tags) return false
        if (totalRuns != other.totalRuns) return false
        if (uuid != other.uuid) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, applies block and builds a new object, leaving the
     * original untouched. With the default empty block, the result equals the original but is a
     * distinct object.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetBatchResponse = Builder(this).apply(block).build()

    companion object {
        // Lets callers write GetBatchResponse { ... }. Any field the block does not set stays
        // null.
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetBatchResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The batch ARN.
         */
        public var arn: kotlin.String? = null
        /**
         * The batch's creation time.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The default run setting.
         */
        public var defaultRunSetting: aws.sdk.kotlin.services.omics.model.DefaultRunSetting? = null
        /**
         * The time when the batch failed.
         */
        public var failedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The batch failure reason.
         */
        public var failureReason: kotlin.String? = null
        /**
         * The batch ID.
         */
        public var id: kotlin.String? = null
        /**
         * The batch name.
         */
        public var name: kotlin.String? = null
        /**
         * The time when the batch was processed.
         */
        public var processedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The run summary.
         */
        public var runSummary: aws.sdk.kotlin.services.omics.model.RunSummary? = null
        /**
         * The batch status.
         */
        public var status: aws.sdk.kotlin.services.omics.model.BatchStatus? = null
        /**
         * The submission summary.
         */
        public var submissionSummary: aws.sdk.kotlin.services.omics.model.SubmissionSummary? = null
        /**
         * The time when the batch was submitted.
         */
        public var submittedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The batch tags.
         */
        public var tags: Map<String, String>? = null
        /**
         * The number of runs in the batch.
         */
        public var totalRuns: kotlin.Int? = null
        /**
         * Identifies batch resources.
         */
        public var uuid: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetBatchResponse) : this() {
            // Assigns each reference as it stands, so the nested objects and the tags map end up
            // shared between the source and the new builder.
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.defaultRunSetting = x.defaultRunSetting
            this.failedTime = x.failedTime
            this.failureReason = x.failureReason
            this.id = x.id
            this.name = x.name
            this.processedTime = x.processedTime
            this.runSummary = x.runSummary
            this.status = x.status
            this.submissionSummary = x.submissionSummary
            this.submittedTime = x.submittedTime
            this.tags = x.tags
            this.totalRuns = x.totalRuns
            this.uuid = x.uuid
        }

        /**
         * Performs no validation, so any field left unset becomes null in the result.
         */
        @PublishedApi
        internal fun build(): GetBatchResponse = GetBatchResponse(this)

        /**
         * The default run setting.
         */
        public inline fun defaultRunSetting(block: aws.sdk.kotlin.services.omics.model.DefaultRunSetting.Builder.() -> kotlin.Unit) {
            // Replaces defaultRunSetting with a fresh object built from block and does not merge
            // it with any earlier value. runSummary and submissionSummary below follow the same
            // rule.
            this.defaultRunSetting = aws.sdk.kotlin.services.omics.model.DefaultRunSetting.invoke(block)
        }

        /**
         * The run summary.
         */
        public inline fun runSummary(block: aws.sdk.kotlin.services.omics.model.RunSummary.Builder.() -> kotlin.Unit) {
            this.runSummary = aws.sdk.kotlin.services.omics.model.RunSummary.invoke(block)
        }

        /**
         * The submission summary.
         */
        public inline fun submissionSummary(block: aws.sdk.kotlin.services.omics.model.SubmissionSummary.Builder.() -> kotlin.Unit) {
            this.submissionSummary = aws.sdk.kotlin.services.omics.model.SubmissionSummary.invoke(block)
        }

        /**
         * Returns the builder unchanged; no field is defaulted or checked here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
