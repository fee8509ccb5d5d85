package aws.sdk.kotlin.services.omics.model

/**
 * A source for a reference import job, written as one element of the request's sources list.
 */
public class StartReferenceImportJobSourceItem private constructor(builder: Builder) {
    /**
     * The source's description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The source's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The source's tags.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * build() does no checks, so name, description and tags may all be left null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartReferenceImportJobSourceItem = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The source's description.
         */
        public var description: kotlin.String? = null

        /**
         * The source's name.
         */
        public var name: kotlin.String? = null

        /**
         * The source's tags.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * The tags map is assigned as given, not copied, so a mutable map changed after build()
         * shows through.
         */
        @PublishedApi
        internal fun build(): StartReferenceImportJobSourceItem = StartReferenceImportJobSourceItem(this)
    }
}
