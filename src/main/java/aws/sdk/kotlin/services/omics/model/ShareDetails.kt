/*
 * Holds a share's details as five nullable fields. They are copied once from a Builder when the
 * object is constructed, and the companion invoke applies the caller's block before it calls
 * build. Because the fields are vals, later changes to the builder do not reach a built instance.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ShareDetails private constructor(builder: Builder) {
    public val principalSubscriber: kotlin.String? = builder.principalSubscriber
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val shareId: kotlin.String? = builder.shareId
    public val shareName: kotlin.String? = builder.shareName
    public val status: ShareStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ShareDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var principalSubscriber: kotlin.String? = null
        public var resourceArn: kotlin.String? = null
        public var shareId: kotlin.String? = null
        public var shareName: kotlin.String? = null
        public var status: ShareStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ShareDetails = ShareDetails(this)

        /**
         * No field is required, so nothing is defaulted and the same builder is returned.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
