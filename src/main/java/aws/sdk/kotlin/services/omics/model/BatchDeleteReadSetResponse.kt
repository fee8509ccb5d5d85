package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The read sets that could not be deleted.
 */
public class BatchDeleteReadSetResponse private constructor(builder: Builder) {
    /**
     * One entry for each read set that was not deleted.
     */
    public val errors: List<ReadSetBatchError>? = builder.errors

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchDeleteReadSetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * One entry for each read set that was not deleted.
         */
        public var errors: List<ReadSetBatchError>? = null

        @PublishedApi
        internal constructor()

        /**
         * errors may be null or empty; build() accepts either.
         */
        @PublishedApi
        internal fun build(): BatchDeleteReadSetResponse = BatchDeleteReadSetResponse(this)

        /**
         * No member is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
