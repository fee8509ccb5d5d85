/*
 * Holds the single optional share identifier for accepting a share, built through a mutable
 * Builder. The companion invoke creates an empty Builder, runs the caller's block on it and turns
 * the result into an immutable instance. copy seeds a Builder from an existing instance, so the
 * block only has to change what differs.
 */
package aws.sdk.kotlin.services.omics.model

public class AcceptShareRequest private constructor(builder: Builder) {
    public val shareId: kotlin.String? = builder.shareId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.AcceptShareRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("AcceptShareRequest(")
        append("shareId=$shareId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null shareId hashes as 0, so two empty requests get the same hash, which matches
        // equals treating them as equal.
        var result = shareId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means only another AcceptShareRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as AcceptShareRequest

        if (shareId != other.shareId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AcceptShareRequest {
      val builder = Builder(this)
      block(builder)
      return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var shareId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.AcceptShareRequest) : this() {
            this.shareId = x.shareId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.AcceptShareRequest =
          aws.sdk.kotlin.services.omics.model.AcceptShareRequest(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
