package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to update a sequence store.
 */
public class UpdateSequenceStoreRequest private constructor(builder: Builder) {
    /**
     * A client request token used to make the request idempotent.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * A description for the store.
     */
    public val description: kotlin.String? = builder.description

    /**
     * An S3 location that is used to store files that have failed a direct upload.
     */
    public val fallbackLocation: kotlin.String? = builder.fallbackLocation

    /**
     * The ID of the sequence store.
     */
    public val id: kotlin.String? = builder.id

    /**
     * A name for the store.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The set-level tags that are propagated to each read set imported into the sequence store.
     */
    public val propagatedSetLevelTags: kotlin.collections.List<kotlin.String>? = builder.propagatedSetLevelTags

    /**
     * The S3 request authorization setting for the sequence store.
     */
    public val s3AccessConfig: S3AccessConfig? = builder.s3AccessConfig

    /**
     * Every member the block leaves unset stays null. No default clientToken is made here.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSequenceStoreRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A client request token used to make the request idempotent.
         */
        public var clientToken: kotlin.String? = null

        /**
         * A description for the store.
         */
        public var description: kotlin.String? = null

        /**
         * An S3 location that is used to store files that have failed a direct upload.
         */
        public var fallbackLocation: kotlin.String? = null

        /**
         * The ID of the sequence store.
         */
        public var id: kotlin.String? = null

        /**
         * A name for the store.
         */
        public var name: kotlin.String? = null

        /**
         * The set-level tags that are propagated to each read set imported into the sequence store.
         */
        public var propagatedSetLevelTags: kotlin.collections.List<kotlin.String>? = null

        /**
         * The S3 request authorization setting for the sequence store.
         */
        public var s3AccessConfig: S3AccessConfig? = null

        /**
         * PublishedApi lets the public inline invoke above call this internal constructor;
         * removing it breaks that inline body.
         */
        @PublishedApi
        internal constructor()

        /**
         * No member is checked, so the request builds even without id. propagatedSetLevelTags
         * holds the same list object set on the builder, so later changes to a mutable list show
         * through.
         */
        @PublishedApi
        internal fun build(): UpdateSequenceStoreRequest = UpdateSequenceStoreRequest(this)
    }
}
