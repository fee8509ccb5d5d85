package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A read set.
 */
public class ReadSetListItem private constructor(builder: Builder) {
    /**
     * The read set's ARN.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * When the read set was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * How the read set was created.
     */
    public val creationType: CreationType? = builder.creationType

    /**
     * The read set's description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The read set's entity tag (ETag).
     */
    public val etag: ETag? = builder.etag

    /**
     * The read set's file type.
     */
    public val fileType: FileType? = builder.fileType

    /**
     * The read set's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The read set's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The read set's reference ARN.
     */
    public val referenceArn: kotlin.String? = builder.referenceArn

    /**
     * The read set's sample ID.
     */
    public val sampleId: kotlin.String? = builder.sampleId

    /**
     * Details about a sequence.
     */
    public val sequenceInformation: SequenceInformation? = builder.sequenceInformation

    /**
     * The read set's sequence store ID.
     */
    public val sequenceStoreId: kotlin.String? = builder.sequenceStoreId

    /**
     * The read set's status.
     */
    public val status: ReadSetStatus? = builder.status

    /**
     * The read set's status message.
     */
    public val statusMessage: kotlin.String? = builder.statusMessage

    /**
     * The read set's subject ID.
     */
    public val subjectId: kotlin.String? = builder.subjectId

    /**
     * Every property is nullable and starts null in the builder, so an item built from an empty
     * block has all fifteen fields null. It does not override equals, so two items with the same
     * fields are not equal.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReadSetListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The read set's ARN.
         */
        public var arn: kotlin.String? = null

        /**
         * When the read set was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * How the read set was created.
         */
        public var creationType: CreationType? = null

        /**
         * The read set's description.
         */
        public var description: kotlin.String? = null

        /**
         * The read set's entity tag (ETag).
         */
        public var etag: ETag? = null

        /**
         * The read set's file type.
         */
        public var fileType: FileType? = null

        /**
         * The read set's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The read set's name.
         */
        public var name: kotlin.String? = null

        /**
         * The read set's reference ARN.
         */
        public var referenceArn: kotlin.String? = null

        /**
         * The read set's sample ID.
         */
        public var sampleId: kotlin.String? = null

        /**
         * Details about a sequence.
         */
        public var sequenceInformation: SequenceInformation? = null

        /**
         * The read set's sequence store ID.
         */
        public var sequenceStoreId: kotlin.String? = null

        /**
         * The read set's status.
         */
        public var status: ReadSetStatus? = null

        /**
         * The read set's status message.
         */
        public var statusMessage: kotlin.String? = null

        /**
         * The read set's subject ID.
         */
        public var subjectId: kotlin.String? = null

        /**
         * Internal, so outside the module a Builder is only obtained through invoke.
         */
        @PublishedApi
        internal constructor()

        /**
         * Each val reads its builder var once here, so reassigning a builder var after build()
         * does not change the built item.
         */
        @PublishedApi
        internal fun build(): ReadSetListItem = ReadSetListItem(this)

        /**
         * No member is required, so nothing is defaulted or checked; the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
