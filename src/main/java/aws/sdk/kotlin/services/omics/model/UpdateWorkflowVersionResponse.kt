/*
 * The builder holds no state, and equals is not overridden, so each built instance equals only
 * itself; invoke is the only public way to create one.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response has no fields.
 */
public class UpdateWorkflowVersionResponse private constructor(@Suppress("UNUSED_PARAMETER") builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateWorkflowVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateWorkflowVersionResponse = UpdateWorkflowVersionResponse(this)

        /**
         * No member is required, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
