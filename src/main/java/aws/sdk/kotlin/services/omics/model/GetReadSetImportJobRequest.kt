/*
 * Carries the two identifiers used to look up a read set import job, as an immutable value made
 * through its nested Builder. Both fields are nullable, so build never rejects a missing value,
 * and equals, hashCode and toString cover both fields.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class GetReadSetImportJobRequest private constructor(builder: Builder) {
    /**
     * The job's ID.
     */
    public val id: kotlin.String? = builder.id
    /**
     * The job's sequence store ID.
     */
    public val sequenceStoreId: kotlin.String? = builder.sequenceStoreId

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds at once, so GetReadSetImportJobRequest { id
         * = ... } works even if the block sets nothing.
         */
        public operator fun invoke(block: GetReadSetImportJobRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.GetReadSetImportJobRequest = GetReadSetImportJobRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetReadSetImportJobRequest(")
        append("id=$id,")
        append("sequenceStoreId=$sequenceStoreId")
        append(")")
    }

    /**
     * Example: with id null and sequenceStoreId set, the result is 31 * 0 +
     * sequenceStoreId.hashCode(), and when both are null it is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (sequenceStoreId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetReadSetImportJobRequest

        if (id != other.id) return false
        if (sequenceStoreId != other.sequenceStoreId) return false

        return true
    }

    /**
     * Rebuilds from a Builder seeded with this instance's values; the fields the block sets
     * replace the copied ones.
     */
    public inline fun copy(block: GetReadSetImportJobRequest.Builder.() -> kotlin.Unit = {}): GetReadSetImportJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The job's ID.
         */
        public var id: kotlin.String? = null
        /**
         * The job's sequence store ID.
         */
        public var sequenceStoreId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetReadSetImportJobRequest) : this() {
            this.id = x.id
            this.sequenceStoreId = x.sequenceStoreId
        }

        @PublishedApi
        internal fun build(): GetReadSetImportJobRequest = GetReadSetImportJobRequest(this)

        // No field here is required, so there is nothing to fill in and the Builder comes back
        // unchanged.
        internal fun correctErrors(): GetReadSetImportJobRequest.Builder {
            return this
        }
    }
}
