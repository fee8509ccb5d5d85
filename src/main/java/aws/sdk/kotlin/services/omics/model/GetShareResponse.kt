/*
 * Wraps one optional share's details, copied once from a Builder filled through the companion's
 * invoke.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetShareResponse private constructor(builder: Builder) {
    public val share: ShareDetails? = builder.share

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetShareResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var share: ShareDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetShareResponse = GetShareResponse(this)

        /**
         * Returns the builder unchanged: share is nullable, so no default is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
