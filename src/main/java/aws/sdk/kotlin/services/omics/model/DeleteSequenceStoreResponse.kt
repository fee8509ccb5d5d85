/*
 * Built only through the companion invoke, which creates a Builder, runs the caller's block on it
 * and then calls build.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response to a DeleteSequenceStore call; it has no members.
 */
public class DeleteSequenceStoreResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSequenceStoreResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteSequenceStoreResponse = DeleteSequenceStoreResponse(this)

        /**
         * Has no member to correct, so it returns the same builder and build cannot throw.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
