/*
 * Wraps the optional share ID sent when deleting a share, as an immutable object that can only be
 * made through Builder. The companion invoke and copy both run a configuration block on a Builder
 * and then call build, which passes the builder itself to the private constructor. The difference
 * is the starting point: invoke begins with shareId null, while copy begins with the source
 * instance's value.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteShareRequest private constructor(builder: Builder) {
    /**
     * The share's ID.
     */
    public val shareId: kotlin.String? = builder.shareId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteShareRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteShareRequest(")
        append("shareId=$shareId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = shareId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteShareRequest

        if (shareId != other.shareId) return false

        return true
    }

    /**
     * Copies this instance and alters some of its properties
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteShareRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The share's ID.
         */
        public var shareId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteShareRequest) : this() {
            // This assignment is what lets copy keep the original shareId whenever the block does
            // not set one.
            this.shareId = x.shareId
        }

        @PublishedApi
        internal fun build(): DeleteShareRequest = DeleteShareRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
