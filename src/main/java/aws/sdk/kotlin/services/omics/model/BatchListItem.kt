/*
 * Immutable holder for a batch's creation time, status and run count, all optional. It is made
 * only through the companion invoke, which applies the block to a new Builder and builds it.
 * equals, hashCode and toString all cover the same three fields, so two items with equal fields
 * are equal and hash alike.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchListItem private constructor(builder: Builder) {
    /**
     * When the batch was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * The batch status.
     */
    public val status: BatchStatus? = builder.status
    /**
     * The number of runs in the batch.
     */
    public val totalRuns: kotlin.Int? = builder.totalRuns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchListItem = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchListItem(")
        append("creationTime=$creationTime,")
        append("status=$status,")
        append("totalRuns=$totalRuns)")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0. With only totalRuns = 5 set, the steps give 0, then 31*0+0 =
        // 0, then 31*0+5 = 5.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (totalRuns?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchListItem

        if (creationTime != other.creationTime) return false
        if (status != other.status) return false
        if (totalRuns != other.totalRuns) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * When the batch was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The batch status.
         */
        public var status: BatchStatus? = null
        /**
         * The number of runs in the batch.
         */
        public var totalRuns: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchListItem = BatchListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
