package aws.sdk.kotlin.services.omics.model

public class ListConfigurationsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of configurations to return in one page of results.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * Next token returned in the response of a previous ListConfigurationsRequest call. Used to get the next page of results.
     */
    public val startingToken: String? = builder.startingToken

    override fun toString(): String = buildString {
        append("ListConfigurationsRequest(")
        append("maxResults=$maxResults,")
        append("startingToken=$startingToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The Int value itself seeds the hash, so null and 0 hash the same. For example,
        // maxResults 5 with no token gives 5 * 31 = 155.
        var result = maxResults ?: 0
        result = 31 * result + (startingToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match. Two requests compare equal only when both maxResults
        // and startingToken are equal.
        if (other == null || this::class != other::class) return false

        other as ListConfigurationsRequest

        if (maxResults != other.maxResults) return false
        if (startingToken != other.startingToken) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.ListConfigurationsRequest = Builder().apply(block).build()
    }

    /**
     * Copies both fields and then applies the block. The default empty block gives an equal but
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.ListConfigurationsRequest = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The maximum number of configurations to return in one page of results.
         */
        public var maxResults: Int? = null
        /**
         * Next token returned in the response of a previous ListConfigurationsRequest call. Used to get the next page of results.
         */
        public var startingToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.ListConfigurationsRequest) : this() {
            this.maxResults = x.maxResults
            this.startingToken = x.startingToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.ListConfigurationsRequest = ListConfigurationsRequest(this)

        // Returns the builder unchanged. No field is defaulted or checked, so a null maxResults or
        // startingToken reaches build as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
