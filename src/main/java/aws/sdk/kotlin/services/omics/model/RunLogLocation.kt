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
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RunLogLocation = Builder().apply(block).build()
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
