package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * S3 access settings of a sequence store.
 */
public class S3AccessConfig private constructor(builder: Builder) {
    /**
     * Location of the access logs.
     */
    public val accessLogLocation: kotlin.String? = builder.accessLogLocation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3AccessConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Location of the access logs.
         */
        public var accessLogLocation: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3AccessConfig = S3AccessConfig(this)
    }
}
