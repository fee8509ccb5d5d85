package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Files in a read set.
 */
public class ReadSetFiles private constructor(builder: Builder) {
    /**
     * The files' index.
     */
    public val index: FileInformation? = builder.index

    /**
     * The first source file.
     */
    public val source1: FileInformation? = builder.source1

    /**
     * The second source file.
     */
    public val source2: FileInformation? = builder.source2

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReadSetFiles = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The files' index.
         */
        public var index: FileInformation? = null

        /**
         * The first source file.
         */
        public var source1: FileInformation? = null

        /**
         * The second source file.
         */
        public var source2: FileInformation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReadSetFiles = ReadSetFiles(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
