package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource's ARN goes in the path and each tag key in the query.
 */
public class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * The resource's ARN.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * Keys of tags to remove.
     */
    public val tagKeys: List<kotlin.String>? = builder.tagKeys

    public companion object {
        /**
         * Unlike most invoke functions here, this one is not inline and takes the block as a
         * function value.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The resource's ARN.
         */
        public var resourceArn: kotlin.String? = null

        /**
         * Keys of tags to remove.
         */
        public var tagKeys: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * tagKeys may be empty or hold duplicates, and nothing here checks either.
         */
        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)
    }
}
