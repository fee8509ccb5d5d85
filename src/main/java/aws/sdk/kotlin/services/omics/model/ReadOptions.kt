package aws.sdk.kotlin.services.omics.model

/**
 * Read options for an annotation import job.
 */
public class ReadOptions private constructor(builder: Builder) {
    /**
     * The character that starts a comment line.
     */
    public val comment: kotlin.String? = builder.comment
    /**
     * The file's encoding.
     */
    public val encoding: kotlin.String? = builder.encoding
    /**
     * The escape character.
     */
    public val escape: kotlin.String? = builder.escape
    /**
     * Whether quotes within a quoted value are escaped.
     */
    public val escapeQuotes: kotlin.Boolean? = builder.escapeQuotes
    /**
     * Whether the file has a header row.
     */
    public val header: kotlin.Boolean? = builder.header
    /**
     * The line separator.
     */
    public val lineSep: kotlin.String? = builder.lineSep
    /**
     * The quote character.
     */
    public val quote: kotlin.String? = builder.quote
    /**
     * Whether every value is quoted.
     */
    public val quoteAll: kotlin.Boolean? = builder.quoteAll
    /**
     * The field separator.
     */
    public val sep: kotlin.String? = builder.sep

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.ReadOptions = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The character that starts a comment line.
         */
        public var comment: kotlin.String? = null
        /**
         * The file's encoding.
         */
        public var encoding: kotlin.String? = null
        /**
         * The escape character.
         */
        public var escape: kotlin.String? = null
        /**
         * Whether quotes within a quoted value are escaped.
         */
        public var escapeQuotes: kotlin.Boolean? = null
        /**
         * Whether the file has a header row.
         */
        public var header: kotlin.Boolean? = null
        /**
         * The line separator.
         */
        public var lineSep: kotlin.String? = null
        /**
         * The quote character.
         */
        public var quote: kotlin.String? = null
        /**
         * Whether every value is quoted.
         */
        public var quoteAll: kotlin.Boolean? = null
        /**
         * The field separator.
         */
        public var sep: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.ReadOptions = ReadOptions(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
