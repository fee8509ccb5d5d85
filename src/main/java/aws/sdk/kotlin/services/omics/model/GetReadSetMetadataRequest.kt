package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets a read set's metadata; every field is optional at this level.
 */
public class GetReadSetMetadataRequest private constructor(builder: Builder) {
    /**
     * The read set's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The read set's sequence store ID.
     */
    public val sequenceStoreId: kotlin.String? = builder.sequenceStoreId

    public companion object {
        /**
         * Neither id nor sequenceStoreId is checked here; a request built with either left unset
         * keeps it null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetReadSetMetadataRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The read set's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The read set's sequence store ID.
         */
        public var sequenceStoreId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Internal but PublishedApi so the inline invoke can still reach it.
         */
        @PublishedApi
        internal fun build(): GetReadSetMetadataRequest = GetReadSetMetadataRequest(this)
    }
}
