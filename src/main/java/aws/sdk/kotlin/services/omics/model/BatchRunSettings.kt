/*
 * Settings type with no members: the companion invoke runs the block on an empty Builder and
 * builds, so any block yields an instance with no state.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchRunSettings private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchRunSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchRunSettings = BatchRunSettings(this)
    }
}
