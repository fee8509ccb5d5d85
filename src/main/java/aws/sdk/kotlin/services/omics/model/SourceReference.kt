/*
 * Pairs a required SourceReferenceType with a required string value as an immutable object that
 * can only be made through its Builder. Both the companion invoke and copy fill a Builder from a
 * block and build it. Building throws IllegalArgumentException if either field is still null.
 * correctErrors puts placeholders into missing fields so that build can succeed.
 */
package aws.sdk.kotlin.services.omics.model

public class SourceReference private constructor(builder: Builder) {
    public val type: aws.sdk.kotlin.services.omics.model.SourceReferenceType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.SourceReference = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SourceReference(")
        append("type=$type,")
        append("value=$value)")
    }

    override fun hashCode(): kotlin.Int {
        var result = type.hashCode()
        // Combines both fields as 31 times the type hash plus the value hash, which matches equals
        // comparing the same two fields; neither can be null here.
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceReference

        return type == other.type && value == other.value
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.SourceReference = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var type: aws.sdk.kotlin.services.omics.model.SourceReferenceType? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.SourceReference) : this() {
            this.type = x.type
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.SourceReference = SourceReference(this)

        internal fun correctErrors(): Builder {
            // A missing type becomes SdkUnknown("no value provided"), a case outside Branch,
            // Commit and Tag; it compares equal to any other SdkUnknown holding the same text.
            if (type == null) type = aws.sdk.kotlin.services.omics.model.SourceReferenceType.SdkUnknown("no value provided")
            // Only null is replaced, so an existing value, even an empty one, is kept.
            if (value == null) value = ""

            return this
        }
    }
}
