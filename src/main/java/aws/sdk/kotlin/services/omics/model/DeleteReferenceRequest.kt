package aws.sdk.kotlin.services.omics.model

/**
 * Names the reference to delete. Both IDs are path labels; the serializer refuses a null one.
 */
public class DeleteReferenceRequest private constructor(builder: Builder) {
    /**
     * The reference's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The reference's store ID.
     */
    public val referenceStoreId: kotlin.String? = builder.referenceStoreId

    /**
     * build checks neither ID, so one left unset stays null in the request.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteReferenceRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The reference's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The reference's store ID.
         */
        public var referenceStoreId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteReferenceRequest = DeleteReferenceRequest(this)
    }
}
