package aws.sdk.kotlin.services.omics.model

/**
 * The run configurations saved with a configuration.
 */
public class RunConfigurationsResponse private constructor(builder: Builder) {
    /**
     * The VPC configuration.
     */
    public val vpcConfig: aws.sdk.kotlin.services.omics.model.VpcConfigResponse? = builder.vpcConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RunConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RunConfigurationsResponse(")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RunConfigurationsResponse

        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The VPC configuration.
         */
        public var vpcConfig: aws.sdk.kotlin.services.omics.model.VpcConfigResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RunConfigurationsResponse = RunConfigurationsResponse(this)

        // Every member is optional here, so nothing needs a default and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
