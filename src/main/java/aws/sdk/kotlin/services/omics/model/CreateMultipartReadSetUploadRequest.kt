package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances are immutable and only made through Builder. Every field is optional at this level.
 */
public class CreateMultipartReadSetUploadRequest private constructor(builder: Builder) {
    /**
     * To ensure that requests don't run multiple times, use an ID value to identify the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The read set's description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Where the source originated.
     */
    public val generatedFrom: kotlin.String? = builder.generatedFrom

    /**
     * The read set's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The reference's Amazon Resource Name (ARN).
     */
    public val referenceArn: kotlin.String? = builder.referenceArn

    /**
     * The source's sample ID.
     */
    public val sampleId: kotlin.String? = builder.sampleId

    /**
     * The sequence store ID for the store to receive the read set.
     */
    public val sequenceStoreId: kotlin.String? = builder.sequenceStoreId

    /**
     * The type of file the data originated from.
     */
    public val sourceFileType: aws.sdk.kotlin.services.omics.model.FileType? = builder.sourceFileType

    /**
     * The source's subject ID.
     */
    public val subjectId: kotlin.String? = builder.subjectId

    /**
     * Tags for the read set.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * Prints every field, including clientToken and tags, and a null field prints as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateMultipartReadSetUploadRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("generatedFrom=$generatedFrom,")
        append("name=$name,")
        append("referenceArn=$referenceArn,")
        append("sampleId=$sampleId,")
        append("sequenceStoreId=$sequenceStoreId,")
        append("sourceFileType=$sourceFileType,")
        append("subjectId=$subjectId,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Must stay consistent with equals: it uses the same fields, and a null field adds 0. For
     * example, if only name is set, the result is name.hashCode() multiplied by 31 six times.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (generatedFrom?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (referenceArn?.hashCode() ?: 0)
        result = 31 * result + (sampleId?.hashCode() ?: 0)
        result = 31 * result + (sequenceStoreId?.hashCode() ?: 0)
        result = 31 * result + (sourceFileType?.hashCode() ?: 0)
        result = 31 * result + (subjectId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as CreateMultipartReadSetUploadRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (generatedFrom != other.generatedFrom) return false
        if (name != other.name) return false
        if (referenceArn != other.referenceArn) return false
        if (sampleId != other.sampleId) return false
        if (sequenceStoreId != other.sequenceStoreId) return false
        if (sourceFileType != other.sourceFileType) return false
        if (subjectId != other.subjectId) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a builder holding this request's values, so fields the block leaves alone keep
     * them. The tags map is assigned, not copied, so both requests share the same map instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateMultipartReadSetUploadRequest = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write CreateMultipartReadSetUploadRequest { ... }. The block runs on a
        // fresh builder whose fields all start null, and build() applies no validation.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateMultipartReadSetUploadRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * To ensure that requests don't run multiple times, use an ID value to identify the request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The read set's description.
         */
        public var description: kotlin.String? = null

        /**
         * Where the source originated.
         */
        public var generatedFrom: kotlin.String? = null

        /**
         * The read set's name.
         */
        public var name: kotlin.String? = null

        /**
         * The reference's Amazon Resource Name (ARN).
         */
        public var referenceArn: kotlin.String? = null

        /**
         * The source's sample ID.
         */
        public var sampleId: kotlin.String? = null

        /**
         * The sequence store ID for the store to receive the read set.
         */
        public var sequenceStoreId: kotlin.String? = null

        /**
         * The type of file the data originated from.
         */
        public var sourceFileType: aws.sdk.kotlin.services.omics.model.FileType? = null

        /**
         * The source's subject ID.
         */
        public var subjectId: kotlin.String? = null

        /**
         * Tags for the read set.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies every field so that copy() keeps them. A field added to the class must also be
         * added here, or copies silently drop it.
         */
        @PublishedApi
        internal constructor(x: CreateMultipartReadSetUploadRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.generatedFrom = x.generatedFrom
            this.name = x.name
            this.referenceArn = x.referenceArn
            this.sampleId = x.sampleId
            this.sequenceStoreId = x.sequenceStoreId
            this.sourceFileType = x.sourceFileType
            this.subjectId = x.subjectId
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateMultipartReadSetUploadRequest = CreateMultipartReadSetUploadRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
