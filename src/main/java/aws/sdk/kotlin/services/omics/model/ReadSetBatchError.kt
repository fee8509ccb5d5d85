package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error from a batch read set operation.
 */
public class ReadSetBatchError private constructor(builder: Builder) {
    /**
     * The error's code.
     */
    public val code: kotlin.String? = builder.code

    /**
     * The error's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The error's message.
     */
    public val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReadSetBatchError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The error's code.
         */
        public var code: kotlin.String? = null

        /**
         * The error's ID.
         */
        public var id: kotlin.String? = null

        /**
         * The error's message.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReadSetBatchError = ReadSetBatchError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
