/*
 * Wraps optional read options for a TSV file in a read-only value. The companion invoke applies
 * the caller's block to a fresh Builder and builds from it.
 */
package aws.sdk.kotlin.services.omics.model

/**
 * Formatting options for a TSV file.
 */
public class TsvOptions private constructor(builder: Builder) {
    /**
     * The file's read options.
     */
    public val readOptions: aws.sdk.kotlin.services.omics.model.ReadOptions? = builder.readOptions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.TsvOptions = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The file's read options.
         */
        public var readOptions: aws.sdk.kotlin.services.omics.model.ReadOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.TsvOptions = TsvOptions(this)

        internal fun correctErrors(): Builder {
            // readOptions may stay null, so nothing is defaulted and the same builder is returned
            // for build.
            return this
        }
    }
}
