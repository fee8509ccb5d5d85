package aws.sdk.kotlin.services.omics.model

/**
 * The run configurations saved with a configuration.
 */
public class RunConfigurationsResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RunConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RunConfigurationsResponse(")
        // Output is always the fixed text "RunConfigurationsResponse()".
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // All instances share one hash, which keeps hashCode in step with equals below.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // There are no members, so an instance of the same class always matches.
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RunConfigurationsResponse = RunConfigurationsResponse(this)

        // Every member is optional here, so nothing needs a default and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
