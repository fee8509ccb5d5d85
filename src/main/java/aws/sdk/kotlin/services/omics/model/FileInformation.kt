package aws.sdk.kotlin.services.omics.model

/**
 * Details about a file. No member of it is read by this code.
 */
public class FileInformation private constructor(builder: Builder) {
    /**
     * Built with no members, so build never throws; instances compare by identity, because equals
     * is not overridden.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FileInformation = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FileInformation = FileInformation(this)

        // Nothing here needs a default, so the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
