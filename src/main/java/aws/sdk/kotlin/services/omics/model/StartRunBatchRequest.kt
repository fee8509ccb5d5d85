package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A request to start a batch of runs. Every member is nullable, and build() enforces no required
 * member.
 */
public class StartRunBatchRequest private constructor(builder: Builder) {
    /**
     * The batch name.
     */
    public val batchName: kotlin.String? = builder.batchName
    /**
     * The settings of the runs in the batch.
     */
    public val batchRunSettings: BatchRunSettings? = builder.batchRunSettings
    /**
     * The setting that each run starts from.
     */
    public val defaultRunSetting: DefaultRunSetting? = builder.defaultRunSetting
    /**
     * An idempotency token; one is generated when it is not set.
     */
    public val requestId: kotlin.String? = builder.requestId
    /**
     * The batch tags.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * Members left unset in the block stay null. Only requestId is described as being filled in
     * when it is absent.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartRunBatchRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The batch name.
         */
        public var batchName: kotlin.String? = null
        /**
         * The settings of the runs in the batch.
         */
        public var batchRunSettings: BatchRunSettings? = null
        /**
         * The setting that each run starts from.
         */
        public var defaultRunSetting: DefaultRunSetting? = null
        /**
         * An idempotency token; one is generated when it is not set.
         */
        public var requestId: kotlin.String? = null
        /**
         * The batch tags.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * tags is assigned as given, not copied, so a mutable map changed afterwards shows
         * through.
         */
        @PublishedApi
        internal fun build(): StartRunBatchRequest = StartRunBatchRequest(this)
    }
}
