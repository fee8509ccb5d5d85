/*
 * Carries the optional share status returned after accepting a share, using the same Builder
 * pattern as the request. invoke fills a fresh Builder from a caller block, copy starts from this
 * instance's values, and build passes the Builder to the private constructor. The constructor
 * reads each field once, so the result stays unchanged if the Builder is mutated afterwards.
 */
package aws.sdk.kotlin.services.omics.model

public class AcceptShareResponse private constructor(builder: Builder) {
    public val status: aws.sdk.kotlin.services.omics.model.ShareStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.AcceptShareResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("AcceptShareResponse(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcceptShareResponse

        if (status != other.status) return false

        return true
    }

    /**
     * The original response is left untouched; for example copy { status = null } yields a new
     * instance whose status prints as null in toString.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AcceptShareResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var status: aws.sdk.kotlin.services.omics.model.ShareStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.AcceptShareResponse) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.AcceptShareResponse =
          aws.sdk.kotlin.services.omics.model.AcceptShareResponse(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
