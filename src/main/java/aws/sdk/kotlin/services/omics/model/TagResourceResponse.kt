/*
 * Models a reply that holds no data. Callers create it by passing a Builder block to the companion
 * invoke, and instances differ only by identity, never by equality, hash or printed form.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("TagResourceResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // With no fields to compare after this class check, any two instances of this exact class
        // are equal.
        if (javaClass != other?.javaClass) return false

        other as TagResourceResponse

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TagResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: TagResourceResponse) : this()

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        /**
         * Returns the builder unchanged, as there are no fields to check or repair before build.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
