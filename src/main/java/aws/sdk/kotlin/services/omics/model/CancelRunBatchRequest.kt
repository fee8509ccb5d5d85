/*
 * Carries the single optional batch ID needed to cancel a run batch, read once from a Builder in
 * the private constructor. Callers write CancelRunBatchRequest { batchId = ... }, which goes
 * through the companion invoke to a fresh Builder and then build. copy goes through a Builder
 * seeded from this request before applying the block. Equality, hashing and toString all depend on
 * batchId alone.
 */
package aws.sdk.kotlin.services.omics.model

public class CancelRunBatchRequest private constructor(builder: Builder) {
    /**
     * The batch's ID.
     */
    public val batchId: kotlin.String? = builder.batchId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.CancelRunBatchRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CancelRunBatchRequest(")
        append("batchId=$batchId")
        append(")")
    }

    /**
     * A null batchId hashes to 0, so two requests without an ID share a hash and also compare
     * equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = batchId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelRunBatchRequest

        if (batchId != other.batchId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.CancelRunBatchRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The batch's ID.
         */
        public var batchId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.CancelRunBatchRequest) : this() {
            this.batchId = x.batchId
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.CancelRunBatchRequest = CancelRunBatchRequest(this)

        // Returns the Builder as it is: no field is filled in or altered here, so a null batchId
        // stays null.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
