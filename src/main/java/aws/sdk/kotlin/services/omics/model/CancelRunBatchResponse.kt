/*
 * Empty response type with no fields, created through the companion invoke like the other models.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelRunBatchResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CancelRunBatchResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelRunBatchResponse = CancelRunBatchResponse(this)

        /**
         * Returns the builder unchanged, as there is no required member to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
