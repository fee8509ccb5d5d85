package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource's ARN goes in the path and the tags in the JSON body.
 */
public class TagResourceRequest private constructor(builder: Builder) {
    /**
     * The resource's ARN.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * Tags for the resource.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Unlike the inline invoke in most models here, this one takes the block as an ordinary
         * function value.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The resource's ARN.
         */
        public var resourceArn: kotlin.String? = null

        /**
         * Tags for the resource.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)
    }
}
