package aws.sdk.kotlin.services.omics.model

/**
 * A source for a read set import job.
 */
public class ImportReadSetSourceItem private constructor(builder: Builder) {
    /**
     * The source's description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Where the source originated.
     */
    public val generatedFrom: kotlin.String? = builder.generatedFrom

    /**
     * The source's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The source's read set ID.
     */
    public val readSetId: kotlin.String? = builder.readSetId

    /**
     * The source's genome reference ARN.
     */
    public val referenceArn: kotlin.String? = builder.referenceArn

    /**
     * The source's sample ID.
     */
    public val sampleId: kotlin.String? = builder.sampleId

    /**
     * The source's file type.
     */
    public val sourceFileType: aws.sdk.kotlin.services.omics.model.FileType? = builder.sourceFileType

    /**
     * The source files' location in Amazon S3.
     */
    public val sourceFiles: aws.sdk.kotlin.services.omics.model.SourceFiles? = builder.sourceFiles

    /**
     * The source's status.
     */
    public val status: aws.sdk.kotlin.services.omics.model.ReadSetImportJobItemStatus? = builder.status

    /**
     * The source's status message.
     */
    public val statusMessage: kotlin.String? = builder.statusMessage

    /**
     * The source's subject ID.
     */
    public val subjectId: kotlin.String? = builder.subjectId

    /**
     * The source's tags.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * All twelve fields are nullable, including sourceFiles and status, so an empty block
         * yields an item with every field null and build never throws.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ImportReadSetSourceItem = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The source's description.
         */
        public var description: kotlin.String? = null

        /**
         * Where the source originated.
         */
        public var generatedFrom: kotlin.String? = null

        /**
         * The source's name.
         */
        public var name: kotlin.String? = null

        /**
         * The source's read set ID.
         */
        public var readSetId: kotlin.String? = null

        /**
         * The source's genome reference ARN.
         */
        public var referenceArn: kotlin.String? = null

        /**
         * The source's sample ID.
         */
        public var sampleId: kotlin.String? = null

        /**
         * The source's file type.
         */
        public var sourceFileType: aws.sdk.kotlin.services.omics.model.FileType? = null

        /**
         * The source files' location in Amazon S3.
         */
        public var sourceFiles: aws.sdk.kotlin.services.omics.model.SourceFiles? = null

        /**
         * The source's status.
         */
        public var status: aws.sdk.kotlin.services.omics.model.ReadSetImportJobItemStatus? = null

        /**
         * The source's status message.
         */
        public var statusMessage: kotlin.String? = null

        /**
         * The source's subject ID.
         */
        public var subjectId: kotlin.String? = null

        /**
         * The source's tags.
         */
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * Internal and PublishedApi, so outside this module a builder is made only through the
         * inline invoke.
         */
        @PublishedApi
        internal constructor()

        /**
         * Takes each field's current value once; setting a builder field after build does not
         * change the item already built.
         */
        @PublishedApi
        internal fun build(): ImportReadSetSourceItem = ImportReadSetSourceItem(this)

        // Every member is optional here, so nothing needs a default and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
