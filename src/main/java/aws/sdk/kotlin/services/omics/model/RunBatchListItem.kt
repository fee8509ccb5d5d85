package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One run in a batch listing. Members are read from the builder once, so setting the builder
 * afterwards does not change a built item.
 */
public class RunBatchListItem private constructor(builder: Builder) {
    /**
     * The run's ID.
     */
    public val runId: kotlin.String? = builder.runId
    /**
     * The ID of the run setting the run was started from.
     */
    public val runSettingId: kotlin.String? = builder.runSettingId
    /**
     * The run's submission status.
     */
    public val submissionStatus: SubmissionStatus? = builder.submissionStatus

    public companion object {
        /**
         * Members the block leaves unset stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RunBatchListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The run's ID.
         */
        public var runId: kotlin.String? = null
        /**
         * The ID of the run setting the run was started from.
         */
        public var runSettingId: kotlin.String? = null
        /**
         * The run's submission status.
         */
        public var submissionStatus: SubmissionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RunBatchListItem = RunBatchListItem(this)

        /**
         * No member is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
