package aws.sdk.kotlin.services.omics.model

/**
 * An annotation store.
 */
public class GetAnnotationStoreResponse private constructor(builder: Builder) {
    /**
     * When the store was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    /**
     * The store's description.
     */
    public val description: kotlin.String = requireNotNull(builder.description) { "A non-null value must be provided for description" }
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
     * The store's server-side encryption (SSE) settings.
     */
    public val sseConfig: aws.sdk.kotlin.services.omics.model.SseConfig? = builder.sseConfig
    /**
     * The store's status.
     */
    public val status: aws.sdk.kotlin.services.omics.model.StoreStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * A status message.
     */
    public val statusMessage: kotlin.String = requireNotNull(builder.statusMessage) { "A non-null value must be provided for statusMessage" }
    /**
     * The store's ARN.
     */
    public val storeArn: kotlin.String = requireNotNull(builder.storeArn) { "A non-null value must be provided for storeArn" }
    /**
     * The store's annotation file format.
     */
    public val storeFormat: aws.sdk.kotlin.services.omics.model.StoreFormat? = builder.storeFormat
    /**
     * The store's parsing options.
     */
    public val storeOptions: aws.sdk.kotlin.services.omics.model.StoreOptions? = builder.storeOptions
    /**
     * The store's size in bytes.
     */
    public val storeSizeBytes: kotlin.Long = requireNotNull(builder.storeSizeBytes) { "A non-null value must be provided for storeSizeBytes" }
    /**
     * When the store was updated.
     */
    public val updateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    public companion object {
        /**
         * This DSL path skips correctErrors, so leaving any non-null field unset in the block
         * makes build throw IllegalArgumentException.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.GetAnnotationStoreResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * When the store was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The store's description.
         */
        public var description: kotlin.String? = null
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
         * The store's server-side encryption (SSE) settings.
         */
        public var sseConfig: aws.sdk.kotlin.services.omics.model.SseConfig? = null
        /**
         * The store's status.
         */
        public var status: aws.sdk.kotlin.services.omics.model.StoreStatus? = null
        /**
         * A status message.
         */
        public var statusMessage: kotlin.String? = null
        /**
         * The store's ARN.
         */
        public var storeArn: kotlin.String? = null
        /**
         * The store's annotation file format.
         */
        public var storeFormat: aws.sdk.kotlin.services.omics.model.StoreFormat? = null
        /**
         * The store's parsing options.
         */
        public var storeOptions: aws.sdk.kotlin.services.omics.model.StoreOptions? = null
        /**
         * The store's size in bytes.
         */
        public var storeSizeBytes: kotlin.Long? = null
        /**
         * When the store was updated.
         */
        public var updateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        /**
         * Nine fields go through requireNotNull in the constructor; call correctErrors first when
         * the input may omit them.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.GetAnnotationStoreResponse = GetAnnotationStoreResponse(this)

        /**
         * Fills each required field that is still null so build cannot fail on it; fields already
         * set are kept as they are.
         */
        internal fun correctErrors(): Builder {
            // A missing time becomes the instant zero seconds from the epoch, which looks the same
            // as a real value of zero.
            if (creationTime == null) creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            // Missing strings become empty, so an empty id, name or ARN here may mean the value
            // was absent.
            if (description == null) description = ""
            if (id == null) id = ""
            if (name == null) name = ""
            // A missing status becomes SdkUnknown holding "no value provided" rather than a named
            // status.
            if (status == null) status = aws.sdk.kotlin.services.omics.model.StoreStatus.SdkUnknown("no value provided")
            if (statusMessage == null) statusMessage = ""
            if (storeArn == null) storeArn = ""
            // A missing size reads as 0 bytes.
            if (storeSizeBytes == null) storeSizeBytes = 0L
            if (updateTime == null) updateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            // The optional reference, sseConfig, storeFormat and storeOptions are left null.
            // Returns the same builder so the call can be chained into build.
            return this
        }
    }
}
