package aws.sdk.kotlin.services.omics.model

/**
 * The reference store that was created. Every member is optional, so a body without a field
 * still builds.
 */
public class CreateReferenceStoreResponse private constructor(builder: Builder) {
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
     * The store's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The store's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The store's server-side encryption settings.
     */
    public val sseConfig: aws.sdk.kotlin.services.omics.model.SseConfig? = builder.sseConfig

    public companion object {
        /**
         * Any subset of fields can be set; the rest stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateReferenceStoreResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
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
         * The store's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The store's name.
         */
        public var name: kotlin.String? = null

        /**
         * The store's server-side encryption settings.
         */
        public var sseConfig: aws.sdk.kotlin.services.omics.model.SseConfig? = null

        @PublishedApi
        internal constructor()

        /**
         * The constructor copies each builder field into a read-only property with no checks.
         */
        @PublishedApi
        internal fun build(): CreateReferenceStoreResponse = CreateReferenceStoreResponse(this)

        // Nothing is defaulted: every member is nullable, so build() never throws.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
