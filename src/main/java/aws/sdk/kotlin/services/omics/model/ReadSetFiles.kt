package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Files in a read set.
 */
public class ReadSetFiles private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReadSetFiles = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReadSetFiles = ReadSetFiles(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
