/*
 * Models a memberless batch read set error, made by the companion invoke from a block applied to a
 * new Builder.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error from a batch read set operation.
 */
public class ReadSetBatchError private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReadSetBatchError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReadSetBatchError = ReadSetBatchError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
