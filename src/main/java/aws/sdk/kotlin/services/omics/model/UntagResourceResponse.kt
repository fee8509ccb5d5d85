/*
 * Describes a response that has no fields. A Builder block passed to the companion invoke produces
 * it, and equals, hashCode and toString depend only on the class, so all instances behave alike.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Once the classes match, nothing else is compared, so every instance of this class equals
        // every other.
        if (javaClass != other?.javaClass) return false

        other as UntagResourceResponse

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Takes an existing instance but copies nothing, leaving the same empty builder a fresh
         * one gives.
         */
        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this()

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
