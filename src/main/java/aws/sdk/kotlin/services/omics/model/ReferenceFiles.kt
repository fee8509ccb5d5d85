package aws.sdk.kotlin.services.omics.model

/**
 * A set of genome reference files.
 */
public class ReferenceFiles private constructor(builder: Builder) {
    /**
     * The files' index.
     */
    public val index: aws.sdk.kotlin.services.omics.model.FileInformation? = builder.index

    /**
     * The source file's location in Amazon S3.
     */
    public val source: aws.sdk.kotlin.services.omics.model.FileInformation? = builder.source

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReferenceFiles = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The files' index.
         */
        public var index: aws.sdk.kotlin.services.omics.model.FileInformation? = null

        /**
         * The source file's location in Amazon S3.
         */
        public var source: aws.sdk.kotlin.services.omics.model.FileInformation? = null

        @PublishedApi
        internal constructor()

        /**
         * index and source are read once here; both may be null, since build() does not require
         * either file.
         */
        @PublishedApi
        internal fun build(): ReferenceFiles = ReferenceFiles(this)

        // Every member is optional here, so nothing needs a default and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
