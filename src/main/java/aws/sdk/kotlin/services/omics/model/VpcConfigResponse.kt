/*
 * Carries the VPC settings a run used and gives value semantics: toString, hashCode and equals all
 * read the same three fields, so instances with equal lists and VPC ID are equal and hash alike.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The VPC configuration a run used.
 */
public class VpcConfigResponse private constructor(builder: Builder) {
    /**
     * The security group IDs.
     */
    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds

    /**
     * The subnet IDs.
     */
    public val subnetIds: List<kotlin.String>? = builder.subnetIds

    /**
     * The ID of the VPC.
     */
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VpcConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VpcConfigResponse(")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("vpcId=$vpcId)")
    }

    /**
     * Combines the three field hashes with the multiplier 31, counting null as 0; all-null fields
     * give 0, and only vpcId set to a string with hash h gives h.
     */
    override fun hashCode(): kotlin.Int {
        var result = securityGroupIds?.hashCode() ?: 0
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and objects of any other runtime class before the cast below, so the cast
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as VpcConfigResponse

        // Lists compare element by element in order, so the same IDs in another order make
        // instances unequal.
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The security group IDs.
         */
        public var securityGroupIds: List<kotlin.String>? = null

        /**
         * The subnet IDs.
         */
        public var subnetIds: List<kotlin.String>? = null

        /**
         * The ID of the VPC.
         */
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VpcConfigResponse = VpcConfigResponse(this)

        // No member is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
