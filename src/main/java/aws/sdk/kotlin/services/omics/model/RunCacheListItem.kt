package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RunCacheListItem private constructor(builder: Builder) {
    /**
     * The run cache's ARN.
     */
    public val arn: kotlin.String? = builder.arn
    /**
     * The cache behavior.
     */
    public val cacheBehavior: CacheBehavior? = builder.cacheBehavior
    /**
     * Where the cache is kept.
     */
    public val cacheS3Uri: kotlin.String? = builder.cacheS3Uri
    /**
     * When the run cache was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * The run cache's ID.
     */
    public val id: kotlin.String? = builder.id
    /**
     * The run cache name.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RunCacheListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The run cache's ARN.
         */
        public var arn: kotlin.String? = null
        /**
         * The cache behavior.
         */
        public var cacheBehavior: CacheBehavior? = null
        /**
         * Where the cache is kept.
         */
        public var cacheS3Uri: kotlin.String? = null
        /**
         * When the run cache was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The run cache's ID.
         */
        public var id: kotlin.String? = null
        /**
         * The run cache name.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RunCacheListItem = RunCacheListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
