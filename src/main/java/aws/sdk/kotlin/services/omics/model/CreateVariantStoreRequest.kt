package aws.sdk.kotlin.services.omics.model

/**
 * Creates a variant store. Every member goes in the JSON body; null members are left out.
 */
public class CreateVariantStoreRequest private constructor(builder: Builder) {
    /**
     * A description for the store.
     */
    public val description: kotlin.String? = builder.description

    /**
     * A name for the store.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The genome reference for the store's variants.
     */
    public val reference: aws.sdk.kotlin.services.omics.model.ReferenceItem? = builder.reference

    /**
     * Server-side encryption (SSE) settings for the store.
     */
    public val sseConfig: aws.sdk.kotlin.services.omics.model.SseConfig? = builder.sseConfig

    /**
     * Tags for the store.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * No field is required. A block that sets nothing builds a request with every member null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateVariantStoreRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A description for the store.
         */
        public var description: kotlin.String? = null

        /**
         * A name for the store.
         */
        public var name: kotlin.String? = null

        /**
         * The genome reference for the store's variants.
         */
        public var reference: aws.sdk.kotlin.services.omics.model.ReferenceItem? = null

        /**
         * Server-side encryption (SSE) settings for the store.
         */
        public var sseConfig: aws.sdk.kotlin.services.omics.model.SseConfig? = null

        /**
         * Tags for the store.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * Builds without validation. An empty tags map is kept as given.
         */
        @PublishedApi
        internal fun build(): CreateVariantStoreRequest = CreateVariantStoreRequest(this)
    }
}
