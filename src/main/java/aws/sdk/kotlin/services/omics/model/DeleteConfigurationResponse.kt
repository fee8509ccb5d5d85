/*
 * Instances come only from the companion invoke, which creates a Builder, runs the block on it and
 * calls build.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response to a DeleteConfiguration call; it has no members.
 */
public class DeleteConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteConfigurationResponse = DeleteConfigurationResponse(this)

        /**
         * With nothing to fill in, it hands back the same builder, so build cannot fail.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
