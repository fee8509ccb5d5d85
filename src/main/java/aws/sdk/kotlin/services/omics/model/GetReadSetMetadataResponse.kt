/*
 * Holds the metadata returned for a read set as an immutable value, created only through its
 * Builder, either by the companion invoke or by copy. The constructor reads each builder field
 * once. It rejects a null in any of the six required fields (arn, creationTime, fileType, id,
 * sequenceStoreId, status) with IllegalArgumentException. equals, hashCode and toString all cover
 * the same seventeen fields, so equal objects hash alike. correctErrors lets a partly filled
 * builder pass those required checks before build.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so build() is the only way in and every instance has passed the
 * required-field checks below.
 */
public class GetReadSetMetadataResponse private constructor(
    builder: Builder
) { 
    
    /**
     * Initializers run in declaration order, so when several required fields are missing, the
     * exception names the first in this order: arn, then creationTime, and so on.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" } 
    
    /**
     * Optional fields take the builder value as is, so null stays null.
     */
    public val creationJobId: String? = builder.creationJobId 
    
    public val creationTime: Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" } 
    
    public val creationType: CreationType? = builder.creationType 
    
    public val description: String? = builder.description 
    
    public val etag: ETag? = builder.etag 
    
    public val fileType: FileType = requireNotNull(builder.fileType) { "A non-null value must be provided for fileType" } 
    
    public val files: ReadSetFiles? = builder.files 
    
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" } 
    
    public val name: String? = builder.name 
    
    public val referenceArn: String? = builder.referenceArn 
    
    public val sampleId: String? = builder.sampleId 
    
    public val sequenceInformation: SequenceInformation? = builder.sequenceInformation 
    
    public val sequenceStoreId: String = requireNotNull(builder.sequenceStoreId) { "A non-null value must be provided for sequenceStoreId" } 
    
    public val status: ReadSetStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" } 
    
    public val statusMessage: String? = builder.statusMessage 
    
    public val subjectId: String? = builder.subjectId 
    public companion object {
        /**
         * This runs a block on a fresh Builder and then builds, so a block that leaves any
         * required field unset throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetReadSetMetadataResponse = Builder().apply(block).build()
    }
    /**
     * Every field is printed, with null values appearing as "null", in the same order as the
     * properties.
     */
    override fun toString(): String = buildString { 
        append("GetReadSetMetadataResponse(")
        append("arn=$arn,")
        append("creationJobId=$creationJobId,")
        append("creationTime=$creationTime,")
        append("creationType=$creationType,")
        append("description=$description,")
        append("etag=$etag,")
        append("fileType=$fileType,")
        append("files=$files,")
        append("id=$id,")
        append("name=$name,")
        append("referenceArn=$referenceArn,")
        append("sampleId=$sampleId,")
        append("sequenceInformation=$sequenceInformation,")
        append("sequenceStoreId=$sequenceStoreId,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("subjectId=$subjectId")
        append(")")
    }
    /**
     * This starts from arn's hash and, for each later field, computes 31 times the running result
     * plus that field's hash, with null counting as 0. For example, an arn hash of 1 followed by a
     * null creationJobId gives 31*1+0 = 31.
     */
    override fun hashCode(): Int { 
        var result = arn.hashCode()
        result = 31 * result + (creationJobId?.hashCode() ?: 0)
        result = 31 * result + creationTime.hashCode()
        result = 31 * result + (creationType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (etag?.hashCode() ?: 0)
        result = 31 * result + fileType.hashCode()
        result = 31 * result + (files?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (referenceArn?.hashCode() ?: 0)
        result = 31 * result + (sampleId?.hashCode() ?: 0)
        result = 31 * result + (sequenceInformation?.hashCode() ?: 0)
        result = 31 * result + sequenceStoreId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (subjectId?.hashCode() ?: 0)
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean { 
        if (this === other) return true
        // Matching requires the exact same runtime class, not just a subtype.
        if (other == null || this::class != other::class) return false

        other as GetReadSetMetadataResponse

        // Each != calls the field's equals, so nested values such as files and etag are compared
        // by their own equality.
        if (arn != other.arn) return false
        if (creationJobId != other.creationJobId) return false
        if (creationTime != other.creationTime) return false
        if (creationType != other.creationType) return false
        if (description != other.description) return false
        if (etag != other.etag) return false
        if (fileType != other.fileType) return false
        if (files != other.files) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (referenceArn != other.referenceArn) return false
        if (sampleId != other.sampleId) return false
        if (sequenceInformation != other.sequenceInformation) return false
        if (sequenceStoreId != other.sequenceStoreId) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (subjectId != other.subjectId) return false

        return true
    }
    /**
     * Builder(this) preloads all current values, the block overrides some, and build re-runs the
     * checks. Setting a required field to null in the block makes copy throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetReadSetMetadataResponse = Builder(this).apply(block).build()
    
    @SdkDsl
    public class Builder {
        public var arn: String? = null 
        public var creationJobId: String? = null 
        public var creationTime: Instant? = null 
        public var creationType: CreationType? = null 
        public var description: String? = null 
        public var etag: ETag? = null 
        public var fileType: FileType? = null 
        public var files: ReadSetFiles? = null 
        public var id: String? = null 
        public var name: String? = null 
        public var referenceArn: String? = null 
        public var sampleId: String? = null 
        public var sequenceInformation: SequenceInformation? = null 
        public var sequenceStoreId: String? = null 
        public var status: ReadSetStatus? = null 
        public var statusMessage: String? = null 
        public var subjectId: String? = null 
        // These constructors are internal but marked @PublishedApi because the public inline copy
        // calls them from code inlined into callers.
        @PublishedApi
        internal constructor() 
        @PublishedApi
        internal constructor(x: GetReadSetMetadataResponse): this(){ 
            this.arn = x.arn
            this.creationJobId = x.creationJobId
            this.creationTime = x.creationTime
            this.creationType = x.creationType
            this.description = x.description
            this.etag = x.etag
            this.fileType = x.fileType
            this.files = x.files
            this.id = x.id
            this.name = x.name
            this.referenceArn = x.referenceArn
            this.sampleId = x.sampleId
            this.sequenceInformation = x.sequenceInformation
            this.sequenceStoreId = x.sequenceStoreId
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.subjectId = x.subjectId
        }
        @PublishedApi
        internal fun build(): GetReadSetMetadataResponse = GetReadSetMetadataResponse(this)
        public inline fun etag(block: ETag.Builder.() -> kotlin.Unit) { 
            // This replaces any existing etag with a newly built one; nothing from an earlier
            // value is merged in.
            this.etag = ETag.invoke(block)
        }
        public inline fun files(block: ReadSetFiles.Builder.() -> kotlin.Unit) { 
            this.files = ReadSetFiles.invoke(block)
        }
        public inline fun sequenceInformation(block: SequenceInformation.Builder.() -> kotlin.Unit) { 
            this.sequenceInformation = SequenceInformation.invoke(block)
        }

        // Fills required members that are missing with placeholder values
        internal fun correctErrors(): Builder { 
            if (arn == null) arn = ""
            if (creationTime == null) creationTime = Instant.fromEpochSeconds(0)
            if (fileType == null) fileType = FileType.SdkUnknown("no value provided")
            if (id == null) id = ""
            if (sequenceStoreId == null) sequenceStoreId = ""
            if (status == null) status = ReadSetStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
