package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Equality here is identity only, since neither equals nor hashCode is overridden, so two items
 * with the same values are not equal.
 */
public class RunCacheListItem private constructor(builder: Builder) {
    /**
     * The cache behavior.
     */
    public val cacheBehavior: CacheBehavior? = builder.cacheBehavior
    /**
     * The run cache's ID.
     */
    public val id: kotlin.String? = builder.id
    /**
     * The run cache name.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * Members the block does not set stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RunCacheListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The cache behavior.
         */
        public var cacheBehavior: CacheBehavior? = null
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

        /**
         * No member is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
