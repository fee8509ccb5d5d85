package aws.sdk.kotlin.services.omics.model

/**
 * A registry mapping of a container registry map. No member of it is read or written by this code.
 */
public class RegistryMapping private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegistryMapping = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RegistryMapping(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Every instance hashes the same, matching equals, which treats any two RegistryMapping
        // instances as equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Final class, so only an exact RegistryMapping passes; with no state to compare, it is
        // then equal.
        if (other == null || this::class != other::class) return false
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegistryMapping = RegistryMapping(this)

        // Nothing here needs a default, so the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
