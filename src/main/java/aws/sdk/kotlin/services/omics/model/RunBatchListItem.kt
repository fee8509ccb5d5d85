package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RunBatchListItem private constructor(builder: Builder) {
    /**
     * The run's ARN.
     */
    public val runArn: kotlin.String? = builder.runArn
    /**
     * The run's ID.
     */
    public val runId: kotlin.String? = builder.runId
    /**
     * The ID of the run setting the run was started from.
     */
    public val runSettingId: kotlin.String? = builder.runSettingId
    /**
     * Why the run's submission failed, in words.
     */
    public val submissionFailureMessage: kotlin.String? = builder.submissionFailureMessage
    /**
     * Why the run's submission failed.
     */
    public val submissionFailureReason: kotlin.String? = builder.submissionFailureReason
    /**
     * The run's submission status.
     */
    public val submissionStatus: SubmissionStatus? = builder.submissionStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RunBatchListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The run's ARN.
         */
        public var runArn: kotlin.String? = null
        /**
         * The run's ID.
         */
        public var runId: kotlin.String? = null
        /**
         * The ID of the run setting the run was started from.
         */
        public var runSettingId: kotlin.String? = null
        /**
         * Why the run's submission failed, in words.
         */
        public var submissionFailureMessage: kotlin.String? = null
        /**
         * Why the run's submission failed.
         */
        public var submissionFailureReason: kotlin.String? = null
        /**
         * The run's submission status.
         */
        public var submissionStatus: SubmissionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RunBatchListItem = RunBatchListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
