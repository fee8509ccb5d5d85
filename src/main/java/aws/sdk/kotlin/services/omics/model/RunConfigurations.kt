/*
 * A value type with no fields, so its builder carries no data. Every instance equals every other
 * instance of the class, all instances share the same hash, and each prints as
 * "RunConfigurations()".
 */
package aws.sdk.kotlin.services.omics.model

/**
 * The run configurations to save with a configuration. No member of it is written by this code.
 */
public class RunConfigurations private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RunConfigurations = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RunConfigurations(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The class's own hash is used because there is no field to mix in, which keeps the hash
        // consistent with equals.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // After the class check passes, there is no field left to compare, so any two instances
        // are equal.
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RunConfigurations = RunConfigurations(this)
    }
}
