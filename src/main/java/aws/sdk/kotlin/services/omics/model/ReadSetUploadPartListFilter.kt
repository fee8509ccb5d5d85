/*
 * Models a memberless filter for read set upload parts, made by the companion invoke running a
 * block on a fresh Builder and building it.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filter settings that select for read set upload parts of interest.
 */
public class ReadSetUploadPartListFilter private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReadSetUploadPartListFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReadSetUploadPartListFilter = ReadSetUploadPartListFilter(this)
    }
}
