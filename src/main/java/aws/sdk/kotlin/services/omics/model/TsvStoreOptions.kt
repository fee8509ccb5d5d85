package aws.sdk.kotlin.services.omics.model

/**
 * File settings for a TSV store.
 */
public class TsvStoreOptions private constructor(builder: Builder) {
    /**
     * The store's annotation type.
     */
    public val annotationType: aws.sdk.kotlin.services.omics.model.AnnotationType? = builder.annotationType

    /**
     * The store's header key to column name mapping.
     */
    public val formatToHeader: kotlin.collections.Map<aws.sdk.kotlin.services.omics.model.FormatToHeaderKey, kotlin.String>? = builder.formatToHeader

    /**
     * The store's schema.
     */
    public val schema: kotlin.collections.List<kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.omics.model.SchemaValueType>>? = builder.schema

    /**
     * Every member may be left null. formatToHeader and schema are assigned as given, not copied.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TsvStoreOptions = Builder().apply(block).build()
    }

    /**
     * Holds the three members until build(). Nothing here relates annotationType to schema or
     * formatToHeader.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The store's annotation type.
         */
        public var annotationType: aws.sdk.kotlin.services.omics.model.AnnotationType? = null

        /**
         * The store's header key to column name mapping.
         */
        public var formatToHeader: kotlin.collections.Map<aws.sdk.kotlin.services.omics.model.FormatToHeaderKey, kotlin.String>? = null

        /**
         * The store's schema.
         */
        public var schema: kotlin.collections.List<kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.omics.model.SchemaValueType>>? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads each member once, so a mutable map or list changed after this call still shows
         * through.
         */
        @PublishedApi
        internal fun build(): TsvStoreOptions = TsvStoreOptions(this)

        // Every member is optional here, so nothing needs a default and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
