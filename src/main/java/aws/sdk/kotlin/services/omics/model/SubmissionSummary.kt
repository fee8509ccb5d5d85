/*
 * Models a value with no fields, built from an empty Builder by the companion invoke. Its
 * equality, hash and printed form rest only on its runtime class.
 */
package aws.sdk.kotlin.services.omics.model

/**
 * A summary of the run submissions of a batch. No member of it is read by this code.
 */
public class SubmissionSummary private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SubmissionSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SubmissionSummary(")
        // Prints as SubmissionSummary() because there are no fields to list.
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // The same runtime class is enough, since no field can tell instances apart.
        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubmissionSummary = SubmissionSummary(this)
    }
}
