/*
 * Holds one page of batch list results as an immutable value with value-based equality, hashing
 * and string form over both fields. Instances are made only through the nested Builder, either
 * from scratch via the companion invoke or seeded from an existing instance via copy.
 */
package aws.sdk.kotlin.services.omics.model

public class ListBatchResponse private constructor(builder: Builder) {
    /**
     * The list of batch items.
     */
    public val items: List<BatchListItem>? = builder.items
    /**
     * A pagination token that's included if more results are available.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListBatchResponse(")
        append("items=$items,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * A null field contributes 0, so a response with both fields null hashes to 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact runtime class lets the cast below succeed.
        if (other == null || this::class != other::class) return false

        other as ListBatchResponse

        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public companion object {
        /**
         * Fields the block leaves unset stay null in the built response.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.ListBatchResponse = Builder().apply(block).build()
    }

    /**
     * The copied builder takes the same items list reference, so the original and the copy share
     * it unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.ListBatchResponse = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The list of batch items.
         */
        public var items: List<BatchListItem>? = null
        /**
         * A pagination token that's included if more results are available.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.ListBatchResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.ListBatchResponse = ListBatchResponse(this)

        // Returns the builder unchanged, since no field is adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
