package aws.sdk.kotlin.services.omics.model

/**
 * A read set to export. build() throws IllegalArgumentException while readSetId is null.
 */
public class ExportReadSet private constructor(builder: Builder) {
    /**
     * The set's ID.
     */
    public val readSetId: kotlin.String = requireNotNull(builder.readSetId) { "A non-null value must be provided for readSetId" }

    /**
     * The IllegalArgumentException thrown for an unset readSetId propagates out of this call.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExportReadSet = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The set's ID.
         */
        public var readSetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportReadSet = ExportReadSet(this)
    }
}
