package aws.sdk.kotlin.services.omics.model

/**
 * The annotation store that was created.
 */
public class CreateAnnotationStoreResponse private constructor(builder: Builder) {
    /**
     * When the store was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    /**
     * The store's ID.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The store's name.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The store's genome reference.
     */
    public val reference: aws.sdk.kotlin.services.omics.model.ReferenceItem? = builder.reference
    /**
     * The store's status.
     */
    public val status: aws.sdk.kotlin.services.omics.model.StoreStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * The store's annotation file format.
     */
    public val storeFormat: aws.sdk.kotlin.services.omics.model.StoreFormat? = builder.storeFormat
    /**
     * The store's parsing options.
     */
    public val storeOptions: aws.sdk.kotlin.services.omics.model.StoreOptions? = builder.storeOptions

    /**
     * invoke does not call correctErrors(). The block must set creationTime, id, name and status,
     * or build() throws IllegalArgumentException.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.CreateAnnotationStoreResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * When the store was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The store's ID.
         */
        public var id: kotlin.String? = null
        /**
         * The store's name.
         */
        public var name: kotlin.String? = null
        /**
         * The store's genome reference.
         */
        public var reference: aws.sdk.kotlin.services.omics.model.ReferenceItem? = null
        /**
         * The store's status.
         */
        public var status: aws.sdk.kotlin.services.omics.model.StoreStatus? = null
        /**
         * The store's annotation file format.
         */
        public var storeFormat: aws.sdk.kotlin.services.omics.model.StoreFormat? = null
        /**
         * The store's parsing options.
         */
        public var storeOptions: aws.sdk.kotlin.services.omics.model.StoreOptions? = null

        @PublishedApi
        internal constructor()

        /**
         * The constructor runs requireNotNull on the four required fields. reference, storeFormat
         * and storeOptions may stay null.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.CreateAnnotationStoreResponse = CreateAnnotationStoreResponse(this)

        /**
         * Call before build() when required fields may be missing. It fills each null required
         * field so construction succeeds.
         */
        internal fun correctErrors(): Builder {
            // A missing creation time becomes the epoch, Instant.fromEpochSeconds(0).
            if (creationTime == null) creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (id == null) id = ""
            if (name == null) name = ""
            // A missing status becomes SdkUnknown("no value provided") rather than a null status.
            if (status == null) status = aws.sdk.kotlin.services.omics.model.StoreStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
