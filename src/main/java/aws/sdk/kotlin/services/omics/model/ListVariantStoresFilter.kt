package aws.sdk.kotlin.services.omics.model

/**
 * A filter for variant stores, written as a nested JSON object; a null status is left out.
 */
public class ListVariantStoresFilter private constructor(builder: Builder) {
    /**
     * A status to filter on.
     */
    public val status: aws.sdk.kotlin.services.omics.model.StoreStatus? = builder.status

    public companion object {
        /**
         * Usage: ListVariantStoresFilter { status = s }.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListVariantStoresFilter = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A status to filter on.
         */
        public var status: aws.sdk.kotlin.services.omics.model.StoreStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListVariantStoresFilter = ListVariantStoresFilter(this)
    }
}
