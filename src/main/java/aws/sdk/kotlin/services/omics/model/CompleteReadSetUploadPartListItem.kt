/*
 * Holds one file part's checksum, number and source as an immutable value that can only be made
 * through its Builder. Callers fill a Builder in a lambda through invoke or copy, and build hands
 * it to the private constructor, which rejects any field still null. equals, hashCode and toString
 * cover the same three fields, so items with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CompleteReadSetUploadPartListItem private constructor(builder: Builder) {
    /**
     * The checksum of the file part.
     */
    public val checksum: kotlin.String = requireNotNull(builder.checksum) { "A non-null value must be provided for checksum" }

    /**
     * The number for the file part.
     */
    public val partNumber: kotlin.Int = requireNotNull(builder.partNumber) { "A non-null value must be provided for partNumber" }

    /**
     * The file part source.
     */
    public val partSource: ReadSetPartSource = requireNotNull(builder.partSource) { "A non-null value must be provided for partSource" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CompleteReadSetUploadPartListItem = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CompleteReadSetUploadPartListItem(")
        append("checksum=$checksum,")
        append("partNumber=$partNumber,")
        append("partSource=$partSource")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31, and Int overflow wraps silently; for checksum hash h and
        // partNumber 2 the value after the next line is 31*h+2.
        var result = checksum.hashCode()
        result = 31 * result + (partNumber.hashCode())
        result = 31 * result + (partSource.hashCode())
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CompleteReadSetUploadPartListItem

        if (checksum != other.checksum) return false
        if (partNumber != other.partNumber) return false
        if (partSource != other.partSource) return false

        return true
    }

    /**
     * Builder(this) seeds the builder with the current values, so the block changes only the
     * fields it assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CompleteReadSetUploadPartListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The checksum of the file part.
         */
        public var checksum: kotlin.String? = null

        /**
         * The number for the file part.
         */
        public var partNumber: kotlin.Int? = null

        /**
         * The file part source.
         */
        public var partSource: ReadSetPartSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CompleteReadSetUploadPartListItem) : this() {
            this.checksum = x.checksum
            this.partNumber = x.partNumber
            this.partSource = x.partSource
        }

        @PublishedApi
        internal fun build(): CompleteReadSetUploadPartListItem = CompleteReadSetUploadPartListItem(this)

        // Fills each null field with an empty string, zero or an SdkUnknown source so a later
        // build cannot fail on missing values; fields already set are kept.
        internal fun correctErrors(): Builder {
            if (checksum == null) checksum = ""
            if (partNumber == null) partNumber = 0
            if (partSource == null) partSource = ReadSetPartSource.SdkUnknown("no value provided")
            return this
        }
    }
}
