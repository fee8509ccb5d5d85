/*
 * Holds an optional keyArn string and a required EncryptionType as an immutable value. Instances
 * come only from the Builder, through the companion invoke or copy, which apply a block and then
 * build. build throws IllegalArgumentException when type is null. correctErrors fills a missing
 * type with an SdkUnknown placeholder so that build does not throw.
 */
package aws.sdk.kotlin.services.omics.model

public class SseConfig private constructor(builder: Builder) {
    public val keyArn: kotlin.String? = builder.keyArn
    public val type: aws.sdk.kotlin.services.omics.model.EncryptionType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.SseConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SseConfig(")
        append("keyArn=$keyArn,")
        append("type=$type)")
    }

    override fun hashCode(): kotlin.Int {
        // A null keyArn starts the hash at 0, so the result is then just the hash of type, since
        // 31 times 0 adds nothing.
        var result = keyArn?.hashCode() ?: 0
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SseConfig

        if (keyArn != other.keyArn) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Copies both fields into a new Builder before the block runs, so fields the block leaves
     * alone keep this instance's values, and this instance itself is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.SseConfig = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var keyArn: kotlin.String? = null
        public var type: aws.sdk.kotlin.services.omics.model.EncryptionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.SseConfig) : this() {
            this.keyArn = x.keyArn
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.SseConfig = SseConfig(this)

        internal fun correctErrors(): Builder {
            // keyArn is left as it is because it may be null; only the required type gets a
            // placeholder.
            if (type == null) type = aws.sdk.kotlin.services.omics.model.EncryptionType.SdkUnknown("no value provided")

            return this
        }
    }
}
