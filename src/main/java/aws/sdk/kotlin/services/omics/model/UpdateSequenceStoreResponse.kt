package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The sequence store as UpdateSequenceStore returns it.
 */
public class UpdateSequenceStoreResponse private constructor(builder: Builder) {
    /**
     * The store's ARN.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * When the store was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The store's description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * An S3 location that is used to store files that have failed a direct upload.
     */
    public val fallbackLocation: kotlin.String? = builder.fallbackLocation

    /**
     * The store's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The store's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The store's server-side encryption (SSE) settings.
     */
    public val sseConfig: SseConfig? = builder.sseConfig

    /**
     * Members the block leaves unset stay null; nothing here requires an id or arn.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSequenceStoreResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The store's ARN.
         */
        public var arn: kotlin.String? = null

        /**
         * When the store was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The store's description.
         */
        public var description: kotlin.String? = null

        /**
         * An S3 location that is used to store files that have failed a direct upload.
         */
        public var fallbackLocation: kotlin.String? = null

        /**
         * The store's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The store's name.
         */
        public var name: kotlin.String? = null

        /**
         * The store's server-side encryption (SSE) settings.
         */
        public var sseConfig: SseConfig? = null

        /**
         * PublishedApi lets the public inline invoke call this internal constructor.
         */
        @PublishedApi
        internal constructor()

        /**
         * Copies each field as set. A missing arn, id or creationTime stays null and build() never
         * throws.
         */
        @PublishedApi
        internal fun build(): UpdateSequenceStoreResponse = UpdateSequenceStoreResponse(this)

        /**
         * Every member is nullable, so there is nothing to default and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
