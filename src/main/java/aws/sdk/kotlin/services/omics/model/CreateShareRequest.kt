/*
 * Request for the CreateShare operation, holding the resource ARN, subscriber and share name as
 * nullable strings. build() checks nothing, so any field may stay null, and with no equals
 * override two requests compare by identity.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateShareRequest private constructor(builder: Builder) {
    public val principalSubscriber: kotlin.String? = builder.principalSubscriber
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val shareName: kotlin.String? = builder.shareName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var principalSubscriber: kotlin.String? = null
        public var resourceArn: kotlin.String? = null
        public var shareName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateShareRequest = CreateShareRequest(this)
    }
}
