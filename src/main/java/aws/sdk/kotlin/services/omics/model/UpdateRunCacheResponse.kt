/*
 * An empty result for a run-cache update: the companion invoke runs a block on a new Builder, and
 * build wraps that builder.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateRunCacheResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRunCacheResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRunCacheResponse = UpdateRunCacheResponse(this)

        /**
         * No member is required, so this returns the builder as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
