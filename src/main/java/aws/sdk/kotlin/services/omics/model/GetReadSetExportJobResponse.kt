/*
 * Holds the result of looking up a read set export job as an immutable value that can only be made
 * through its nested Builder. The Builder's fields are filled in first, either by the caller's
 * block through invoke or copy or from an existing instance, and then build hands the Builder to
 * the private constructor. That constructor copies each field and rejects a missing creationTime,
 * destination, id, sequenceStoreId or status. correctErrors can be run on a Builder before build
 * to put placeholders into those five required fields so that construction succeeds. equals,
 * hashCode and toString all cover the same eight fields.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Each requireNotNull below throws IllegalArgumentException during construction when the named
 * Builder field is still null, so a half-filled Builder never yields an instance; completionTime,
 * readSets and statusMessage may stay null.
 */
public class GetReadSetExportJobResponse private constructor(builder: Builder) {
    /**
     * When the job completed.
     */
    public val completionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.completionTime
    /**
     * When the job was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    /**
     * The job's destination.
     */
    public val destination: kotlin.String = requireNotNull(builder.destination) { "A non-null value must be provided for destination" }
    /**
     * The job's ID.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The job's read sets.
     */
    public val readSets: List<ExportReadSetDetail>? = builder.readSets
    /**
     * The job's sequence store ID.
     */
    public val sequenceStoreId: kotlin.String = requireNotNull(builder.sequenceStoreId) { "A non-null value must be provided for sequenceStoreId" }
    /**
     * The job's status.
     */
    public val status: ReadSetExportJobStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * A status message.
     */
    public val statusMessage: kotlin.String? = builder.statusMessage

    public companion object {
        /**
         * Enables the call form GetReadSetExportJobResponse { ... }, which runs the block on a
         * fresh Builder and then builds, so the block must set all five required fields or build
         * throws.
         */
        public operator fun invoke(block: GetReadSetExportJobResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.GetReadSetExportJobResponse = GetReadSetExportJobResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetReadSetExportJobResponse(")
        append("completionTime=$completionTime,")
        append("creationTime=$creationTime,")
        append("destination=$destination,")
        append("id=$id,")
        append("readSets=$readSets,")
        append("sequenceStoreId=$sequenceStoreId,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    /**
     * Uses the usual multiply-by-31 fold over the same fields that equals compares, and a null
     * optional field adds 0, so two instances that compare equal also hash equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = completionTime?.hashCode() ?: 0
        result = 31 * result + (creationTime.hashCode())
        result = 31 * result + (destination.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (readSets?.hashCode() ?: 0)
        result = 31 * result + (sequenceStoreId.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another GetReadSetExportJobResponse can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as GetReadSetExportJobResponse

        if (completionTime != other.completionTime) return false
        if (creationTime != other.creationTime) return false
        if (destination != other.destination) return false
        if (id != other.id) return false
        if (readSets != other.readSets) return false
        if (sequenceStoreId != other.sequenceStoreId) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    /**
     * Starts a Builder from this instance, runs the block on it and then rebuilds; with the
     * default empty block the result equals the original.
     */
    public inline fun copy(block: GetReadSetExportJobResponse.Builder.() -> kotlin.Unit = {}): GetReadSetExportJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * When the job completed.
         */
        public var completionTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * When the job was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The job's destination.
         */
        public var destination: kotlin.String? = null
        /**
         * The job's ID.
         */
        public var id: kotlin.String? = null
        /**
         * The job's read sets.
         */
        public var readSets: List<ExportReadSetDetail>? = null
        /**
         * The job's sequence store ID.
         */
        public var sequenceStoreId: kotlin.String? = null
        /**
         * The job's status.
         */
        public var status: ReadSetExportJobStatus? = null
        /**
         * A status message.
         */
        public var statusMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Sets every Builder field directly from the instance, so the readSets list reference is
        // assigned rather than duplicated.
        @PublishedApi
        internal constructor(x: GetReadSetExportJobResponse) : this() {
            this.completionTime = x.completionTime
            this.creationTime = x.creationTime
            this.destination = x.destination
            this.id = x.id
            this.readSets = x.readSets
            this.sequenceStoreId = x.sequenceStoreId
            this.status = x.status
            this.statusMessage = x.statusMessage
        }

        // PublishedApi lets the public inline functions invoke and copy reach this internal
        // member; the required-field checks run in the constructor it calls.
        @PublishedApi
        internal fun build(): GetReadSetExportJobResponse = GetReadSetExportJobResponse(this)

        // Fills only the required fields that are null, using epoch second 0, empty strings and an
        // SdkUnknown status, so a following build cannot fail; fields that are already set and the
        // optional ones stay as they are.
        internal fun correctErrors(): GetReadSetExportJobResponse.Builder {
            if (creationTime == null) creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (destination == null) destination = ""
            if (id == null) id = ""
            if (sequenceStoreId == null) sequenceStoreId = ""
            if (status == null) status = ReadSetExportJobStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
