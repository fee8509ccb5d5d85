package aws.sdk.kotlin.services.omics.model

/**
 * The error that prevented a version from being deleted.
 */
public class VersionDeleteError private constructor(builder: Builder) {
    /**
     * The error message.
     */
    public val message: kotlin.String? = builder.message

    /**
     * The name of the version.
     */
    public val versionName: kotlin.String? = builder.versionName

    /**
     * Members the block leaves unset stay null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VersionDeleteError = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The error message.
         */
        public var message: kotlin.String? = null

        /**
         * The name of the version.
         */
        public var versionName: kotlin.String? = null

        /**
         * PublishedApi lets the public inline invoke call this internal constructor.
         */
        @PublishedApi
        internal constructor()

        /**
         * Neither member is checked, so an error with no message or versionName still builds.
         */
        @PublishedApi
        internal fun build(): VersionDeleteError = VersionDeleteError(this)

        // Every member is optional here, so nothing needs a default and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
