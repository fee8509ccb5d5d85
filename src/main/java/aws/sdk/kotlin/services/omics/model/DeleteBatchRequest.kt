/*
 * Carries the ID of the batch to delete. DeleteBatchRequest { batchId = ... } fills a Builder and
 * passes it to the private constructor.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteBatchRequest private constructor(builder: Builder) {
    /**
     * The batch's ID.
     */
    public val batchId: kotlin.String? = builder.batchId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBatchRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The batch's ID.
         */
        public var batchId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Never throws, even when batchId is null; with no equals override, two requests compare
         * by identity.
         */
        @PublishedApi
        internal fun build(): DeleteBatchRequest = DeleteBatchRequest(this)
    }
}
