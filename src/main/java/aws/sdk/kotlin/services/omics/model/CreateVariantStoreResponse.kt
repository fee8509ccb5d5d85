package aws.sdk.kotlin.services.omics.model

/**
 * The variant store that was created. Every member is optional, so a body without a field still
 * builds.
 */
public class CreateVariantStoreResponse private constructor(builder: Builder) {
    /**
     * When the store was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The store's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The store's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The store's genome reference.
     */
    public val reference: aws.sdk.kotlin.services.omics.model.ReferenceItem? = builder.reference

    /**
     * The store's status.
     */
    public val status: aws.sdk.kotlin.services.omics.model.StoreStatus? = builder.status

    public companion object {
        /**
         * Any subset of fields can be set; unset ones stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateVariantStoreResponse = Builder().apply(block).build()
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
         * Internal, so outside this module the builder is reached only through invoke.
         */
        @PublishedApi
        internal constructor()

        /**
         * Reads each builder field once. Later changes to the builder do not affect the response.
         */
        @PublishedApi
        internal fun build(): CreateVariantStoreResponse = CreateVariantStoreResponse(this)

        // Nothing is defaulted: every member is nullable, so build() never throws.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
