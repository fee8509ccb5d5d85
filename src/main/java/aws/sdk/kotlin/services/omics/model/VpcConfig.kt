/*
 * Holds the optional security group and subnet ID lists of a VPC configuration, built through the
 * companion invoke. Unlike VpcConfigResponse, it does not override equals, so two instances with
 * the same lists compare unequal.
 */
package aws.sdk.kotlin.services.omics.model

/**
 * A VPC configuration.
 */
public class VpcConfig private constructor(builder: Builder) {
    /**
     * The security group IDs.
     */
    public val securityGroupIds: kotlin.collections.List<kotlin.String>? = builder.securityGroupIds

    /**
     * The subnet IDs.
     */
    public val subnetIds: kotlin.collections.List<kotlin.String>? = builder.subnetIds

    public companion object {
        /**
         * The constructor is private and the Builder constructor internal, so this is the only
         * public way to create an instance.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VpcConfig = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The security group IDs.
         */
        public var securityGroupIds: kotlin.collections.List<kotlin.String>? = null

        /**
         * The subnet IDs.
         */
        public var subnetIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VpcConfig = VpcConfig(this)
    }
}
