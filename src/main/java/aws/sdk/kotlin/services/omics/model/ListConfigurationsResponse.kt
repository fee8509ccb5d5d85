package aws.sdk.kotlin.services.omics.model

public class ListConfigurationsResponse private constructor(builder: Builder) {
    /**
     * A list of configurations.
     */
    public val items: List<ConfigurationListItem>? = builder.items
    /**
     * Next token returned in the response of a previous ListConfigurationsRequest call. Used to get the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListConfigurationsResponse(")
        append("items=$items,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Null items hash as 0 while an empty list hashes as 1. nextToken is then mixed in after
        // multiplying by 31.
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match. Items are then compared element by element through
        // List equality.
        if (other == null || this::class != other::class) return false

        other as ListConfigurationsResponse

        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public companion object {
        /**
         * The operator form allows ListConfigurationsResponse { items = ...; nextToken = ... }.
         * build does no validation.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.ListConfigurationsResponse = Builder().apply(block).build()
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.ListConfigurationsResponse = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A list of configurations.
         */
        public var items: List<ConfigurationListItem>? = null
        /**
         * Next token returned in the response of a previous ListConfigurationsRequest call. Used to get the next page of results.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.ListConfigurationsResponse) : this() {
            // Assigns the same list reference rather than copying its elements.
            this.items = x.items
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.ListConfigurationsResponse = ListConfigurationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
