package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The destination for workflow engine logs.
 */
public class RunLogLocation private constructor(builder: Builder) {
    /**
     * The log stream name of the workflow engine.
     */
    public val engineLogStream: kotlin.String? = builder.engineLogStream

    /**
     * The log stream name of the run.
     */
    public val runLogStream: kotlin.String? = builder.runLogStream

    public companion object {
        /**
         * Members the block leaves unset stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RunLogLocation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RunLogLocation(")
        append("engineLogStream=$engineLogStream,")
        append("runLogStream=$runLogStream)")
    }

    override fun hashCode(): kotlin.Int {
        // Null counts as 0. With both streams null the hash is 0; with only runLogStream set it is
        // that string's hash, since 31 * 0 adds nothing.
        var result = engineLogStream?.hashCode() ?: 0
        result = 31 * result + (runLogStream?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only the exact class matches, so an object of any other class is never equal even with
        // matching fields.
        if (other == null || this::class != other::class) return false

        other as RunLogLocation

        // Both stream names must match, with null equal only to null.
        if (engineLogStream != other.engineLogStream) return false
        if (runLogStream != other.runLogStream) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The log stream name of the workflow engine.
         */
        public var engineLogStream: kotlin.String? = null

        /**
         * The log stream name of the run.
         */
        public var runLogStream: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RunLogLocation = RunLogLocation(this)

        // No member is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
