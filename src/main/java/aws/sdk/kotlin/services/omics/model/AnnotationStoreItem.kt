/*
 * Holds one annotation store's metadata as an immutable value that is assembled through a mutable
 * Builder. Callers fill the Builder inside a lambda passed to the companion invoke or to copy.
 * build() then hands the Builder to the private constructor, which reads each field once. Ten of
 * the twelve fields must be non-null at that point or construction throws, while reference and
 * sseConfig may stay null. correctErrors fills the ten required fields with placeholder values so
 * that a partly filled Builder can still be built, and equals, hashCode and toString all cover the
 * same twelve fields.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * Contains information about an annotation store.
 */
public class AnnotationStoreItem private constructor(builder: Builder) {
    /**
     * The store's creation time.
     */
    public val creationTime: Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    /**
     * The store's description.
     */
    public val description: String = requireNotNull(builder.description) { "A non-null value must be provided for description" }

    /**
     * The store's ID.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The store's name.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The store's genome reference.
     */
    public val reference: ReferenceItem? = builder.reference

    /**
     * The store's server-side encryption (SSE) settings.
     */
    public val sseConfig: SseConfig? = builder.sseConfig

    /**
     * The store's status.
     */
    public val status: StoreStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * A status message.
     */
    public val statusMessage: String = requireNotNull(builder.statusMessage) { "A non-null value must be provided for statusMessage" }

    /**
     * The store's ARN.
     */
    public val storeArn: String = requireNotNull(builder.storeArn) { "A non-null value must be provided for storeArn" }

    /**
     * The store's file format.
     */
    public val storeFormat: StoreFormat = requireNotNull(builder.storeFormat) { "A non-null value must be provided for storeFormat" }

    /**
     * The store's size in bytes.
     */
    public val storeSizeBytes: Long = requireNotNull(builder.storeSizeBytes) { "A non-null value must be provided for storeSizeBytes" }

    /**
     * The store's most recent update time.
     */
    public val updateTime: Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    public companion object {
        /**
         * Runs block on a fresh Builder and builds it, so any required field the block leaves
         * unset makes requireNotNull throw an IllegalArgumentException whose message names that
         * field.
         */
        public inline operator fun invoke(block: AnnotationStoreItem.Builder.() -> Unit): AnnotationStoreItem = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, and optional fields left unset appear as null, for
     * example reference=null.
     */
    override fun toString(): String = buildString {
        append("AnnotationStoreItem(")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name,")
        append("reference=$reference,")
        append("sseConfig=$sseConfig,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("storeArn=$storeArn,")
        append("storeFormat=$storeFormat,")
        append("storeSizeBytes=$storeSizeBytes,")
        append("updateTime=$updateTime)")
    }

    /**
     * Folds the twelve fields with the usual multiply-by-31 scheme, in the same order that equals
     * compares them, so equal items get equal hashes; an unset reference or sseConfig contributes
     * 0.
     */
    override fun hashCode(): Int {
        var result = creationTime.hashCode()
        result = 31 * result + (description.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (reference?.hashCode() ?: 0)
        result = 31 * result + (sseConfig?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusMessage.hashCode())
        result = 31 * result + (storeArn.hashCode())
        result = 31 * result + (storeFormat.hashCode())
        result = 31 * result + (storeSizeBytes.hashCode())
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of any other type is never equal even if
        // its fields match.
        if (other == null || this::class != other::class) return false

        other as AnnotationStoreItem

        // Every field is compared with ==, so the two optional fields count as matching when both
        // are null.
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (reference != other.reference) return false
        if (sseConfig != other.sseConfig) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (storeArn != other.storeArn) return false
        if (storeFormat != other.storeFormat) return false
        if (storeSizeBytes != other.storeSizeBytes) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Starts a Builder preloaded from this item, lets block overwrite chosen fields and then
     * builds a new item, leaving this instance unchanged; setting a required field to null inside
     * block makes build throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AnnotationStoreItem = Builder(this).apply(block).build()

    /**
     * Every property starts null, which is how the item's constructor detects required fields that
     * were never set.
     */
    @SdkDsl
    public class Builder {
        /**
         * The store's creation time.
         */
        public var creationTime: Instant? = null

        /**
         * The store's description.
         */
        public var description: String? = null

        /**
         * The store's ID.
         */
        public var id: String? = null

        /**
         * The store's name.
         */
        public var name: String? = null

        /**
         * The store's genome reference.
         */
        public var reference: ReferenceItem? = null

        /**
         * The store's server-side encryption (SSE) settings.
         */
        public var sseConfig: SseConfig? = null

        /**
         * The store's status.
         */
        public var status: StoreStatus? = null

        /**
         * A status message.
         */
        public var statusMessage: String? = null

        /**
         * The store's ARN.
         */
        public var storeArn: String? = null

        /**
         * The store's file format.
         */
        public var storeFormat: StoreFormat? = null

        /**
         * The store's size in bytes.
         */
        public var storeSizeBytes: Long? = null

        /**
         * The store's most recent update time.
         */
        public var updateTime: Instant? = null

        // PublishedApi is needed because the public inline invoke and copy call these internal
        // members from code that is inlined into callers.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AnnotationStoreItem) : this() {
            // Assigns all twelve properties from x, so a build with no further changes yields an
            // item equal to x.
            this.creationTime = x.creationTime
            this.description = x.description
            this.id = x.id
            this.name = x.name
            this.reference = x.reference
            this.sseConfig = x.sseConfig
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.storeArn = x.storeArn
            this.storeFormat = x.storeFormat
            this.storeSizeBytes = x.storeSizeBytes
            this.updateTime = x.updateTime
        }

        // Validation happens in the item's constructor, not here, and each call creates a new item
        // from the Builder's current values.
        @PublishedApi
        internal fun build(): AnnotationStoreItem = AnnotationStoreItem(this)

        /**
         * The store's server-side encryption (SSE) settings.
         */
        public inline fun sseConfig(block: SseConfig.Builder.() -> Unit) {
            // Replaces any earlier sseConfig with one built from block instead of editing the
            // existing value.
            this.sseConfig = SseConfig.invoke(block)
        }

        // Touches only fields that are still null, leaving set values as they are, and returns
        // this for chaining. Afterwards all ten required fields are non-null, so build no longer
        // throws, and reference and sseConfig are left exactly as they were.
        internal fun correctErrors(): Builder {
            // Missing times become epoch second 0, missing strings become empty, missing enums
            // become their SdkUnknown case with a fixed message, and a missing size becomes 0
            // bytes.
            if (creationTime == null) creationTime = Instant.fromEpochSeconds(0)
            if (description == null) description = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (status == null) status = StoreStatus.SdkUnknown("no value provided")
            if (statusMessage == null) statusMessage = ""
            if (storeArn == null) storeArn = ""
            if (storeFormat == null) storeFormat = StoreFormat.SdkUnknown("no value provided")
            if (storeSizeBytes == null) storeSizeBytes = 0
            if (updateTime == null) updateTime = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
