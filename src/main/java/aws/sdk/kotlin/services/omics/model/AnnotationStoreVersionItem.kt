/*
 * Holds one immutable annotation store version record with eleven required fields, and it can only
 * be built through the nested Builder. Callers fill a Builder inside the companion invoke block or
 * through copy. build() then hands it to the private constructor, which checks every field with
 * requireNotNull and throws IllegalArgumentException naming the first missing field. equals,
 * hashCode and toString all cover the same eleven fields in the same order, so items with equal
 * field values compare equal and hash alike. correctErrors lets a partly filled Builder still
 * build by giving defaults to its null fields first.
 */
package aws.sdk.kotlin.services.omics.model

/**
 * A job coordinating annotations to a version.
 * @param creationTime
 * When the version was created.
 * @param description
 * the version description
 * @param id
 * The store job id
 * @param name
 * the version job name
 * @param status
 * job status
 * @param statusMessage
 * job status message
 * @param storeId
 * the store ID
 * @param updateTime
 * When the version was updated.
 * @param versionArn
 * version ARN
 * @param versionName
 * version name
 * @param versionSizeBytes
 * version size in bytes
 */
public class AnnotationStoreVersionItem private constructor(builder: Builder) {
    /**
     * Fields are checked in declaration order, so when several builder values are null the
     * exception names creationTime before any later one.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    public val description: kotlin.String = requireNotNull(builder.description) { "A non-null value must be provided for description" }
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val status: aws.sdk.kotlin.services.omics.model.VersionStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val statusMessage: kotlin.String = requireNotNull(builder.statusMessage) { "A non-null value must be provided for statusMessage" }
    public val storeId: kotlin.String = requireNotNull(builder.storeId) { "A non-null value must be provided for storeId" }
    public val updateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }
    public val versionArn: kotlin.String = requireNotNull(builder.versionArn) { "A non-null value must be provided for versionArn" }
    public val versionName: kotlin.String = requireNotNull(builder.versionName) { "A non-null value must be provided for versionName" }
    public val versionSizeBytes: kotlin.Long = requireNotNull(builder.versionSizeBytes) { "A non-null value must be provided for versionSizeBytes" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.AnnotationStoreVersionItem = Builder().apply(block).build()
    }

    /**
     * Every field appears as name=value, with commas between fields and none after the last; no
     * field is left out or shortened.
     */
    override fun toString(): kotlin.String = buildString {
        append("AnnotationStoreVersionItem(")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("storeId=$storeId,")
        append("updateTime=$updateTime,")
        append("versionArn=$versionArn,")
        append("versionName=$versionName,")
        append("versionSizeBytes=$versionSizeBytes")
        append(")")
    }

    /**
     * Folds the field hashes with multiplier 31 in declaration order over the same fields equals
     * compares, so equal items always hash alike; reordering these lines changes the hash values
     * but keeps that contract.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationTime.hashCode()
        result = 31 * result + (description.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusMessage.hashCode())
        result = 31 * result + (storeId.hashCode())
        result = 31 * result + (updateTime.hashCode())
        result = 31 * result + (versionArn.hashCode())
        result = 31 * result + (versionName.hashCode())
        result = 31 * result + (versionSizeBytes.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes rather than using is; since the class is final, only other
        // AnnotationStoreVersionItem instances get past this check.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.omics.model.AnnotationStoreVersionItem

        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (storeId != other.storeId) return false
        if (updateTime != other.updateTime) return false
        if (versionArn != other.versionArn) return false
        if (versionName != other.versionName) return false
        if (versionSizeBytes != other.versionSizeBytes) return false

        return true
    }

    /**
     * Starts from a Builder holding this item's values, applies block, and builds a new item; the
     * original is unchanged because its fields are vals. With the default empty block, the result
     * equals this item.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.AnnotationStoreVersionItem = Builder(this).apply(block).build()

    /**
     * Mutable staging area where every field is nullable; any field left null makes build() throw
     * unless correctErrors runs first.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * When the version was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * the version description
         */
        public var description: kotlin.String? = null
        /**
         * The store job id
         */
        public var id: kotlin.String? = null
        /**
         * the version job name
         */
        public var name: kotlin.String? = null
        /**
         * job status
         */
        public var status: aws.sdk.kotlin.services.omics.model.VersionStatus? = null
        /**
         * job status message
         */
        public var statusMessage: kotlin.String? = null
        /**
         * the store ID
         */
        public var storeId: kotlin.String? = null
        /**
         * When the version was updated.
         */
        public var updateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * version ARN
         */
        public var versionArn: kotlin.String? = null
        /**
         * version name
         */
        public var versionName: kotlin.String? = null
        /**
         * version size in bytes
         */
        public var versionSizeBytes: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.AnnotationStoreVersionItem) : this() {
            this.creationTime = x.creationTime
            this.description = x.description
            this.id = x.id
            this.name = x.name
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.storeId = x.storeId
            this.updateTime = x.updateTime
            this.versionArn = x.versionArn
            this.versionName = x.versionName
            this.versionSizeBytes = x.versionSizeBytes
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.AnnotationStoreVersionItem = AnnotationStoreVersionItem(this)

        // Replaces only null fields with defaults, leaves fields that are already set alone, and
        // returns the same builder for chaining; afterwards build() cannot fail. Example: a
        // builder with only id set keeps that id and gets creationTime and updateTime at epoch
        // second 0, versionSizeBytes 0 and status SdkUnknown.
        internal fun correctErrors(): Builder {
            if (creationTime == null) {
                creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (description == null) {
                description = ""
            }
            if (id == null) {
                id = ""
            }
            if (name == null) {
                name = ""
            }
            if (status == null) {
                // Status defaults to VersionStatus.SdkUnknown carrying a fixed message, not to any
                // named status.
                status = aws.sdk.kotlin.services.omics.model.VersionStatus.SdkUnknown("no value provided")
            }
            if (statusMessage == null) {
                statusMessage = ""
            }
            if (storeId == null) {
                storeId = ""
            }
            if (updateTime == null) {
                updateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (versionArn == null) {
                versionArn = ""
            }
            if (versionName == null) {
                versionName = ""
            }
            if (versionSizeBytes == null) {
                versionSizeBytes = 0
            }
            return this
        }
    }
}
