package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes read sets from one sequence store; every field is optional at this level.
 */
public class BatchDeleteReadSetRequest private constructor(builder: Builder) {
    /**
     * The read sets' IDs.
     */
    public val ids: List<kotlin.String>? = builder.ids

    /**
     * The read sets' sequence store ID.
     */
    public val sequenceStoreId: kotlin.String? = builder.sequenceStoreId

    public companion object {
        /**
         * Neither field is checked, so a block that sets nothing builds a request with ids and
         * sequenceStoreId both null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchDeleteReadSetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The read sets' IDs.
         */
        public var ids: List<kotlin.String>? = null

        /**
         * The read sets' sequence store ID.
         */
        public var sequenceStoreId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Builds without validation. An empty ids list is accepted as is.
         */
        @PublishedApi
        internal fun build(): BatchDeleteReadSetRequest = BatchDeleteReadSetRequest(this)
    }
}
