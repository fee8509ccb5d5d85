package aws.sdk.kotlin.services.omics.model

/**
 * Details about a read set in an export job.
 */
public class ExportReadSetDetail private constructor(builder: Builder) {
    /**
     * The set's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The set's status.
     */
    public val status: aws.sdk.kotlin.services.omics.model.ReadSetExportJobItemStatus? = builder.status

    /**
     * The set's status message.
     */
    public val statusMessage: kotlin.String? = builder.statusMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExportReadSetDetail = Builder().apply(block).build()
    }

    /**
     * Example: with nothing set this prints
     * ExportReadSetDetail(id=null,status=null,statusMessage=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("ExportReadSetDetail(")
        append("id=$id,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    /**
     * Uses the same members and order as equals, with a null counting as 0; when all three are
     * null the hash is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (id?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Value equality over id, status and statusMessage, and only for an exact class match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportReadSetDetail

        if (id != other.id) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    /**
     * Every member is optional, so build never throws and unset members stay null.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The set's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The set's status.
         */
        public var status: aws.sdk.kotlin.services.omics.model.ReadSetExportJobItemStatus? = null

        /**
         * The set's status message.
         */
        public var statusMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportReadSetDetail = ExportReadSetDetail(this)

        // Every member is optional here, so nothing needs a default and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
