/*
 * Models a read set's files as a memberless value built through the companion invoke and Builder;
 * equality, hashing and text depend only on the runtime class.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Files in a read set.
 */
public class ReadSetFiles private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReadSetFiles = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ReadSetFiles(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the class hash, so equal instances share it.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // With no members to compare, any other object of exactly this class counts as equal.
        if (other == null || this::class != other::class) return false
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReadSetFiles = ReadSetFiles(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
