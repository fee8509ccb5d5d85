package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A configuration as GetConfiguration returns it.
 */
public class GetConfigurationResponse private constructor(builder: Builder) {
    /**
     * The configuration's ARN.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * When the configuration was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The configuration description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The configuration name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The run configurations.
     */
    public val runConfigurations: RunConfigurationsResponse? = builder.runConfigurations

    /**
     * The configuration status.
     */
    public val status: ConfigurationStatus? = builder.status

    /**
     * The configuration's tags.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * The configuration's universal unique identifier.
     */
    public val uuid: kotlin.String? = builder.uuid

    public companion object {
        /**
         * Every field is nullable, so the DSL can build this response with nothing set.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The configuration's ARN.
         */
        public var arn: kotlin.String? = null

        /**
         * When the configuration was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The configuration description.
         */
        public var description: kotlin.String? = null

        /**
         * The configuration name.
         */
        public var name: kotlin.String? = null

        /**
         * The run configurations.
         */
        public var runConfigurations: RunConfigurationsResponse? = null

        /**
         * The configuration status.
         */
        public var status: ConfigurationStatus? = null

        /**
         * The configuration's tags.
         */
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * The configuration's universal unique identifier.
         */
        public var uuid: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * No field is required, so build never throws for a missing value.
         */
        @PublishedApi
        internal fun build(): GetConfigurationResponse = GetConfigurationResponse(this)

        /**
         * Returns the builder unchanged: no field needs a default because all eight may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
