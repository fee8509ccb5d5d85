package aws.sdk.kotlin.services.omics.model

/**
 * File settings for a version of a TSV store. No member of it is read or written by this code.
 */
public class TsvVersionOptions private constructor(builder: Builder) {
    /**
     * The block has no member to set, so every instance built here is alike.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TsvVersionOptions = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Builds an object with no state.
         */
        @PublishedApi
        internal fun build(): TsvVersionOptions = TsvVersionOptions(this)

        // Nothing here needs a default, so the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
