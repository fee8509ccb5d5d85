package aws.sdk.kotlin.services.omics.model

/**
 * The details of a workflow definition that is part of a source code repository. No member of it is read by this code.
 */
public class DefinitionRepositoryDetails private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DefinitionRepositoryDetails = Builder().apply(block).build()
    }

    /**
     * With no members this always prints DefinitionRepositoryDetails().
     */
    override fun toString(): kotlin.String = buildString {
        append("DefinitionRepositoryDetails(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashes by class alone, matching equals, under which any two instances are equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // Only another instance of this class gets here, and there are no members left to compare.
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DefinitionRepositoryDetails = DefinitionRepositoryDetails(this)
    }
}
