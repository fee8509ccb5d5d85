package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built through its Builder; id names the run to delete.
 */
public class DeleteRunRequest private constructor(builder: Builder) {
    /**
     * The run's ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * Applies block to a fresh Builder; build accepts a null id, so leaving it unset does not
     * throw here.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRunRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The run's ID.
         */
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteRunRequest = DeleteRunRequest(this)
    }
}
