/*
 * Holds the inputs for starting a read set activation job: a client token, a sequence store ID and
 * a list of source items. Objects are created only through the nested Builder, either from scratch
 * with the companion invoke or from an existing request with copy. In both cases build passes the
 * builder to the private constructor, which reads each field once. All three fields may be null,
 * and nothing here checks them.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartReadSetActivationJobRequest private constructor(builder: Builder) {
    /**
     * To ensure that requests don't run multiple times, specify a unique token for each request.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * A sequence store ID.
     */
    public val sequenceStoreId: kotlin.String? = builder.sequenceStoreId
    /**
     * Read set sources.
     */
    public val sources: kotlin.collections.List<aws.sdk.kotlin.services.omics.model.StartReadSetActivationJobSourceItem>? = builder.sources

    public companion object {
        /**
         * For example, StartReadSetActivationJobRequest { sequenceStoreId = "s" } leaves
         * clientToken and sources null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.StartReadSetActivationJobRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartReadSetActivationJobRequest(")
        append("clientToken=$clientToken,")
        append("sequenceStoreId=$sequenceStoreId,")
        append("sources=$sources")
        append(")")
    }

    /**
     * For example, with clientToken "a" and the other two fields null, the result is 97, then
     * 31*97 = 3007, then 31*3007 = 93217.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (sequenceStoreId?.hashCode() ?: 0)
        result = 31 * result + (sources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartReadSetActivationJobRequest

        // The token takes part in equality, so two requests that differ only in clientToken are
        // not equal.
        if (clientToken != other.clientToken) return false
        if (sequenceStoreId != other.sequenceStoreId) return false
        if (sources != other.sources) return false

        return true
    }

    /**
     * The block does not reset clientToken, so a copied request keeps the original token unless
     * the block sets a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.StartReadSetActivationJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * To ensure that requests don't run multiple times, specify a unique token for each request.
         */
        public var clientToken: kotlin.String? = null
        /**
         * A sequence store ID.
         */
        public var sequenceStoreId: kotlin.String? = null
        /**
         * Read set sources.
         */
        public var sources: kotlin.collections.List<aws.sdk.kotlin.services.omics.model.StartReadSetActivationJobSourceItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.StartReadSetActivationJobRequest) : this() {
            this.clientToken = x.clientToken
            this.sequenceStoreId = x.sequenceStoreId
            this.sources = x.sources
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.StartReadSetActivationJobRequest = StartReadSetActivationJobRequest(this)

        // Makes no change to the fields and returns the same builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
