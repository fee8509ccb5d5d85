package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InlineSetting private constructor(builder: Builder) {
    /**
     * The run name.
     */
    public val name: kotlin.String? = builder.name
    /**
     * The output URI.
     */
    public val outputUri: kotlin.String? = builder.outputUri
    /**
     * The run parameters.
     */
    public val parameters: aws.smithy.kotlin.runtime.content.Document? = builder.parameters
    /**
     * The run priority.
     */
    public val priority: kotlin.Int? = builder.priority
    /**
     * The run setting's ID, unique in the batch.
     */
    public val runSettingId: kotlin.String? = builder.runSettingId
    /**
     * The run tags.
     */
    public val runTags: Map<kotlin.String, kotlin.String>? = builder.runTags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InlineSetting = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The run name.
         */
        public var name: kotlin.String? = null
        /**
         * The output URI.
         */
        public var outputUri: kotlin.String? = null
        /**
         * The run parameters.
         */
        public var parameters: aws.smithy.kotlin.runtime.content.Document? = null
        /**
         * The run priority.
         */
        public var priority: kotlin.Int? = null
        /**
         * The run setting's ID, unique in the batch.
         */
        public var runSettingId: kotlin.String? = null
        /**
         * The run tags.
         */
        public var runTags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InlineSetting = InlineSetting(this)
    }
}
