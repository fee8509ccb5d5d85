/*
 * Holds a variant store's details as an immutable value that can only be made through the nested
 * Builder. The companion invoke and copy both run a configuration block on a Builder and then call
 * build, which hands the builder to the private constructor. Nine of the eleven properties are
 * required, so construction throws if any of them is still null; only reference and sseConfig may
 * stay null. Builder.correctErrors can fill the required slots with defaults first, so that build
 * succeeds. equals, hashCode and toString all cover the same eleven properties in the same order.
 */
package aws.sdk.kotlin.services.omics.model

class VariantStoreItem private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder value is
     * null; properties initialize top to bottom, so the first unset required field in declaration
     * order is the one reported.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    val description: kotlin.String = requireNotNull(builder.description) { "A non-null value must be provided for description" }
    val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * reference and sseConfig are the only optional properties; they pass through without a check
     * and may be null.
     */
    val reference: aws.sdk.kotlin.services.omics.model.ReferenceItem? = builder.reference
    val sseConfig: aws.sdk.kotlin.services.omics.model.SseConfig? = builder.sseConfig
    val status: aws.sdk.kotlin.services.omics.model.StoreStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    val statusMessage: kotlin.String = requireNotNull(builder.statusMessage) { "A non-null value must be provided for statusMessage" }
    val storeArn: kotlin.String = requireNotNull(builder.storeArn) { "A non-null value must be provided for storeArn" }
    val storeSizeBytes: kotlin.Long = requireNotNull(builder.storeSizeBytes) { "A non-null value must be provided for storeSizeBytes" }
    val updateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    companion object {
        /**
         * A call such as VariantStoreItem { id = "a" } creates an empty Builder, applies the
         * block, then validates, so leaving any other required field unset makes the call throw.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.VariantStoreItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VariantStoreItem(")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name,")
        append("reference=$reference,")
        append("sseConfig=$sseConfig,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("storeArn=$storeArn,")
        append("storeSizeBytes=$storeSizeBytes,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Folds each property into a running result multiplied by 31, starting from creationTime; the
     * two nullable properties add 0 when null, so items that are equal by equals get the same
     * hash.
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
        result = 31 * result + (storeSizeBytes.hashCode())
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an object of any other class is never equal, even if its
        // fields match.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.omics.model.VariantStoreItem

        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (reference != other.reference) return false
        if (sseConfig != other.sseConfig) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (storeArn != other.storeArn) return false
        if (storeSizeBytes != other.storeSizeBytes) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * The copying Builder constructor seeds every current value, so the block only changes the
     * fields it overrides; build runs the null checks again, so setting a required field to null
     * in the block throws.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.VariantStoreItem = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        var description: kotlin.String? = null
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var reference: aws.sdk.kotlin.services.omics.model.ReferenceItem? = null
        var sseConfig: aws.sdk.kotlin.services.omics.model.SseConfig? = null
        var status: aws.sdk.kotlin.services.omics.model.StoreStatus? = null
        var statusMessage: kotlin.String? = null
        var storeArn: kotlin.String? = null
        var storeSizeBytes: kotlin.Long? = null
        var updateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        // Because these constructors are internal, code outside the module gets a Builder through
        // the companion invoke or through copy.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.VariantStoreItem) : this() {
            this.creationTime = x.creationTime
            this.description = x.description
            this.id = x.id
            this.name = x.name
            this.reference = x.reference
            this.sseConfig = x.sseConfig
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.storeArn = x.storeArn
            this.storeSizeBytes = x.storeSizeBytes
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.VariantStoreItem = VariantStoreItem(this)

        // Builds an SseConfig from the nested block through SseConfig's own invoke and replaces
        // any sseConfig set earlier.
        fun sseConfig(block: aws.sdk.kotlin.services.omics.model.SseConfig.Builder.() -> kotlin.Unit) {
            this.sseConfig = aws.sdk.kotlin.services.omics.model.SseConfig.invoke(block)
        }

        // Gives each required field that is still null a default: an empty string for the text
        // fields, 0 for storeSizeBytes, epoch second 0 for both timestamps and an SdkUnknown
        // status carrying "no value provided". Fields already set are kept, and the two optional
        // ones stay null. For example, a builder with only id = "a" gets name "" and
        // storeSizeBytes 0. It returns the same builder, so a following build passes every null
        // check.
        internal fun correctErrors(): Builder {
            if (creationTime == null) creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (description == null) description = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (status == null) status = aws.sdk.kotlin.services.omics.model.StoreStatus.SdkUnknown("no value provided")
            if (statusMessage == null) statusMessage = ""
            if (storeArn == null) storeArn = ""
            if (storeSizeBytes == null) storeSizeBytes = 0
            if (updateTime == null) updateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            return this
        }
    }
}
