/*
 * Represents an access-denied service error as an OmicsException that carries only a message and
 * is built through the same Builder DSL as the model classes. Each construction, whether from
 * invoke, copy or build, runs the init block that tags the error metadata as a client-side error.
 * Equality and hashing look only at the message.
 */
package aws.sdk.kotlin.services.omics.model

public class AccessDeniedException private constructor(builder: Builder) :
    OmicsException(builder.message) {

    init {
        // Sets the error type to Client in the attributes of sdkErrorMetadata on every new
        // instance, so copies carry the tag too.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.AccessDeniedException {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("AccessDeniedException(")
        append("message=${message}")
        append(")")
    }

    override fun hashCode(): Int {
        // If message is null this hashes to 0.
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccessDeniedException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AccessDeniedException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.AccessDeniedException) : this() {
            // Copies the inherited message, so copy keeps it unless the block replaces it.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.AccessDeniedException =
          aws.sdk.kotlin.services.omics.model.AccessDeniedException(this)

        // Gives a required message that was left unset an empty default.
        internal fun correctErrors(): Builder = apply {
          if (message == null) message = ""
        }

    }
}
