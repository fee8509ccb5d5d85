package aws.sdk.kotlin.services.omics.model

/**
 * Updates an annotation store's description.
 */
public class UpdateAnnotationStoreRequest private constructor(builder: Builder) {
    /**
     * A description for the store.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The store's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Builder().apply(block).build(): any member the block leaves unset stays null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.UpdateAnnotationStoreRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A description for the store.
         */
        public var description: kotlin.String? = null
        /**
         * The store's name.
         */
        public var name: kotlin.String? = null

        /**
         * PublishedApi lets the public inline invoke above call this internal constructor; without
         * it that inline body does not compile.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.UpdateAnnotationStoreRequest = UpdateAnnotationStoreRequest(this)
    }
}
