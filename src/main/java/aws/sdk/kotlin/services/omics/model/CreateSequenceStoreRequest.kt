package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class CreateSequenceStoreRequest private constructor(builder: Builder) {
    /**
     *  A client request token used to make the request idempotent.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     *  A description for the store.
     */
    public val description: kotlin.String? = builder.description
    /**
     *  The ETag algorithm family to use for ingested read sets.
     */
    public val eTagAlgorithmFamily: aws.sdk.kotlin.services.omics.model.ETagAlgorithmFamily? = builder.eTagAlgorithmFamily
    /**
     *  An S3 location that is used to store files that have failed a direct upload.
     */
    public val fallbackLocation: kotlin.String? = builder.fallbackLocation
    /**
     *  A name for the store.
     */
    public val name: kotlin.String? = builder.name
    /**
     *  The set-level tags that are propagated to each read set imported into the sequence store.
     */
    public val propagatedSetLevelTags: kotlin.collections.List<kotlin.String>? = builder.propagatedSetLevelTags
    /**
     *  The S3 request authorization setting for the sequence store.
     */
    public val s3AccessConfig: S3AccessConfig? = builder.s3AccessConfig
    /**
     *  The `SseConfig` server-side encryption configuration.
     */
    public val sseConfig: SseConfig? = builder.sseConfig
    /**
     *  Tags for the store.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateSequenceStoreRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field as is, clientToken and tags included, with nothing masked.
     */
    override fun toString(): String = buildString {
        append("CreateSequenceStoreRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("eTagAlgorithmFamily=$eTagAlgorithmFamily,")
        append("fallbackLocation=$fallbackLocation,")
        append("name=$name,")
        append("propagatedSetLevelTags=$propagatedSetLevelTags,")
        append("s3AccessConfig=$s3AccessConfig,")
        append("sseConfig=$sseConfig,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Must use the same fields as equals so equal requests hash alike. A null field adds 0, e.g.
     * all fields null gives 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (eTagAlgorithmFamily?.hashCode() ?: 0)
        result = 31 * result + (fallbackLocation?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (propagatedSetLevelTags?.hashCode() ?: 0)
        result = 31 * result + (s3AccessConfig?.hashCode() ?: 0)
        result = 31 * result + (sseConfig?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match, so an instance of another class never equals this one even if every
        // field matches.
        if (other == null || this::class != other::class) return false

        other as CreateSequenceStoreRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (eTagAlgorithmFamily != other.eTagAlgorithmFamily) return false
        if (fallbackLocation != other.fallbackLocation) return false
        if (name != other.name) return false
        // The list and map are compared by content via ==, so separately built collections with
        // equal entries still match.
        if (propagatedSetLevelTags != other.propagatedSetLevelTags) return false
        if (s3AccessConfig != other.s3AccessConfig) return false
        if (sseConfig != other.sseConfig) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateSequenceStoreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         *  A client request token used to make the request idempotent.
         */
        public var clientToken: kotlin.String? = null
        /**
         *  A description for the store.
         */
        public var description: kotlin.String? = null
        /**
         *  The ETag algorithm family to use for ingested read sets.
         */
        public var eTagAlgorithmFamily: aws.sdk.kotlin.services.omics.model.ETagAlgorithmFamily? = null
        /**
         *  An S3 location that is used to store files that have failed a direct upload.
         */
        public var fallbackLocation: kotlin.String? = null
        /**
         *  A name for the store.
         */
        public var name: kotlin.String? = null
        /**
         *  The set-level tags that are propagated to each read set imported into the sequence store.
         */
        public var propagatedSetLevelTags: kotlin.collections.List<kotlin.String>? = null
        /**
         *  The S3 request authorization setting for the sequence store.
         */
        public var s3AccessConfig: S3AccessConfig? = null
        /**
         *  The `SseConfig` server-side encryption configuration.
         */
        public var sseConfig: SseConfig? = null
        /**
         *  Tags for the store.
         */
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         *  The S3 request authorization setting for the sequence store.
         */
        public fun s3AccessConfig(block: S3AccessConfig.Builder.() -> kotlin.Unit) {
            // Builds a fresh value from the block and replaces any earlier one; nothing from a
            // previous setting is merged in.
            this.s3AccessConfig = S3AccessConfig.invoke(block)
        }
        /**
         *  The `SseConfig` server-side encryption configuration.
         */
        public fun sseConfig(block: SseConfig.Builder.() -> kotlin.Unit) {
            // Same as s3AccessConfig: the block's result replaces the current value.
            this.sseConfig = SseConfig.invoke(block)
        }
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateSequenceStoreRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.eTagAlgorithmFamily = x.eTagAlgorithmFamily
            this.fallbackLocation = x.fallbackLocation
            this.name = x.name
            this.propagatedSetLevelTags = x.propagatedSetLevelTags
            this.s3AccessConfig = x.s3AccessConfig
            this.sseConfig = x.sseConfig
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateSequenceStoreRequest = CreateSequenceStoreRequest(this)

        // No fields are required here, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
