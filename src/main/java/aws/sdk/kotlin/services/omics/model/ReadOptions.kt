/*
 * Models read options with no members; callers build one through the companion invoke, which runs
 * a block on a fresh Builder.
 */
package aws.sdk.kotlin.services.omics.model

/**
 * Read options for an annotation import job.
 */
public class ReadOptions private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.ReadOptions = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.ReadOptions = ReadOptions(this)

        /**
         * With no members to correct, returns the same builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
