/*
 * Carries one optional share ID, read once from a Builder that the companion's invoke fills and
 * builds.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetShareRequest private constructor(builder: Builder) {
    /**
     * Null when the block never sets shareId; no check is made here.
     */
    public val shareId: kotlin.String? = builder.shareId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var shareId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetShareRequest = GetShareRequest(this)
    }
}
