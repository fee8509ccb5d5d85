/*
 * An empty response type: it has no properties, so a built instance carries no data.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteBatchResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBatchResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteBatchResponse = DeleteBatchResponse(this)

        /**
         * Returns the same builder unchanged, since there is no member to give a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
