package aws.sdk.kotlin.services.omics.model

/**
 * A genome reference.
 */
public class ReferenceListItem private constructor(builder: Builder) {
    /**
     * The reference's ARN.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * When the reference was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The reference's description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The reference's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The reference's MD5 checksum.
     */
    public val md5: kotlin.String? = builder.md5

    /**
     * The reference's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The reference's store ID.
     */
    public val referenceStoreId: kotlin.String? = builder.referenceStoreId

    /**
     * The reference's status.
     */
    public val status: aws.sdk.kotlin.services.omics.model.ReferenceStatus? = builder.status

    /**
     * When the reference was updated.
     */
    public val updateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.updateTime

    /**
     * All nine fields are nullable and start null in the builder; the class does not override
     * equals, so two items with equal fields are still unequal.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReferenceListItem = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The reference's ARN.
         */
        public var arn: kotlin.String? = null

        /**
         * When the reference was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The reference's description.
         */
        public var description: kotlin.String? = null

        /**
         * The reference's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The reference's MD5 checksum.
         */
        public var md5: kotlin.String? = null

        /**
         * The reference's name.
         */
        public var name: kotlin.String? = null

        /**
         * The reference's store ID.
         */
        public var referenceStoreId: kotlin.String? = null

        /**
         * The reference's status.
         */
        public var status: aws.sdk.kotlin.services.omics.model.ReferenceStatus? = null

        /**
         * When the reference was updated.
         */
        public var updateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Internal, so code outside the module gets a Builder only through invoke.
         */
        @PublishedApi
        internal constructor()

        /**
         * Each val reads its builder var once here; reassigning the builder after build() leaves
         * the item unchanged.
         */
        @PublishedApi
        internal fun build(): ReferenceListItem = ReferenceListItem(this)

        // Every member is optional here, so nothing needs a default and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
