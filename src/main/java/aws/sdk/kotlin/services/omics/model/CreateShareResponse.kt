/*
 * Result of the CreateShare operation with a share ID, name and status, all nullable. It overrides
 * only toString, so equality stays by identity.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateShareResponse private constructor(builder: Builder) {
    public val shareId: kotlin.String? = builder.shareId
    public val shareName: kotlin.String? = builder.shareName
    public val status: ShareStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateShareResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateShareResponse(")
        // Fields are separated by a comma and a space, and a null field prints as the word null,
        // as in shareId=null.
        append("shareId=$shareId, ")
        append("shareName=$shareName, ")
        append("status=$status")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var shareId: kotlin.String? = null
        public var shareName: kotlin.String? = null
        public var status: ShareStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateShareResponse = CreateShareResponse(this)

        /**
         * Returns the builder as is, since no member is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
