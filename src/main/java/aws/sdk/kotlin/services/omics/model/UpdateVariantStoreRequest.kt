package aws.sdk.kotlin.services.omics.model

/**
 * Updates a variant store. name is a path label; only description goes in the JSON body.
 */
public class UpdateVariantStoreRequest private constructor(builder: Builder) {
    /**
     * A description for the store.
     */
    public val description: kotlin.String? = builder.description

    /**
     * A name for the store.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Members the block leaves unset stay null, including name.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateVariantStoreRequest = Builder().apply(block).build()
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
         * PublishedApi lets the public inline invoke call this internal constructor.
         */
        @PublishedApi
        internal constructor()

        /**
         * Neither member is checked, so a request without name still builds.
         */
        @PublishedApi
        internal fun build(): UpdateVariantStoreRequest = UpdateVariantStoreRequest(this)
    }
}
