package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete the access policy of an S3 access point.
 */
public class DeleteS3AccessPolicyRequest private constructor(builder: Builder) {
    /**
     * The S3 access point's ARN.
     */
    public val s3AccessPointArn: kotlin.String? = builder.s3AccessPointArn

    /**
     * s3AccessPointArn is not checked when building, so a null ARN stays in the request. Without
     * an equals override, comparison is by identity.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteS3AccessPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The S3 access point's ARN.
         */
        public var s3AccessPointArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteS3AccessPolicyRequest = DeleteS3AccessPolicyRequest(this)
    }
}
