package aws.sdk.kotlin.services.omics.model

/**
 * All three fields are optional here, including sequenceStoreId. Nothing in build rejects a null
 * store ID.
 */
public class ListMultipartReadSetUploadsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of multipart uploads returned in a page. If next is returned in the response, there are more items available on the next page.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The next token used for paginated responses.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The sequence store ID used for the multipart uploads.
     */
    public val sequenceStoreId: String? = builder.sequenceStoreId

    override fun toString(): String = buildString {
        append("ListMultipartReadSetUploadsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sequenceStoreId=$sequenceStoreId")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields fold in order with a factor of 31 each. For example, maxResults 10 with both
        // strings null gives 10 * 31 * 31 = 9610.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sequenceStoreId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match before the three fields are compared one by one.
        if (other == null || this::class != other::class) return false

        other as ListMultipartReadSetUploadsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sequenceStoreId != other.sequenceStoreId) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.ListMultipartReadSetUploadsRequest = Builder().apply(block).build()
    }

    /**
     * Copies all three fields into a new builder before the block runs, so the block sees the
     * current values and may override any of them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.ListMultipartReadSetUploadsRequest = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The maximum number of multipart uploads returned in a page. If next is returned in the response, there are more items available on the next page.
         */
        public var maxResults: Int? = null
        /**
         * The next token used for paginated responses.
         */
        public var nextToken: String? = null
        /**
         * The sequence store ID used for the multipart uploads.
         */
        public var sequenceStoreId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.ListMultipartReadSetUploadsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sequenceStoreId = x.sequenceStoreId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.ListMultipartReadSetUploadsRequest = ListMultipartReadSetUploadsRequest(this)

        // Returns the builder unchanged. Values, including nulls, reach build exactly as set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
