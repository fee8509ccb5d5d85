package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds no members: a successful cancel returns an empty body.
 */
public class CancelRunResponse private constructor(builder: Builder) {
    /**
     * With no members, CancelRunResponse {} is the only meaningful call.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CancelRunResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Internal, so instances are created only through invoke inside this module.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelRunResponse = CancelRunResponse(this)

        // No member is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
