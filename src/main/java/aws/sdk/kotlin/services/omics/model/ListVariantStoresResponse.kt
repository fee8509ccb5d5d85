package aws.sdk.kotlin.services.omics.model

/**
 * A page of variant stores. Every member is optional, so a body without a field still builds.
 */
public class ListVariantStoresResponse private constructor(builder: Builder) {
    /**
     * A pagination token that's included if more results are available.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * A list of variant stores.
     */
    public val variantStores: List<aws.sdk.kotlin.services.omics.model.VariantStoreItem>? = builder.variantStores

    public companion object {
        /**
         * Usage: ListVariantStoresResponse { variantStores = stores; nextToken = token }. The list
         * member is named variantStores, not items.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListVariantStoresResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A pagination token that's included if more results are available.
         */
        public var nextToken: kotlin.String? = null

        /**
         * A list of variant stores.
         */
        public var variantStores: List<aws.sdk.kotlin.services.omics.model.VariantStoreItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListVariantStoresResponse = ListVariantStoresResponse(this)

        // Nothing is defaulted: every member is nullable, so build() never throws.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
