package aws.sdk.kotlin.services.omics.model

/**
 * Cache behavior
 */
public sealed class CacheBehavior {
    /**
     * Get the string value associated with this enum member.
     */
    public abstract val value: kotlin.String

    /**
     * Cache always
     */
    public object CacheAlways : CacheBehavior() {
        /**
         * fromValue matches this exactly, so "cache_always" in lower case falls through to
         * SdkUnknown.
         */
        override val value: kotlin.String
            get() = "CACHE_ALWAYS"

        override fun toString(): kotlin.String = "CacheAlways"
    }

    /**
     * Cache on failure
     */
    public object CacheOnFailure : CacheBehavior() {
        override val value: kotlin.String
            get() = "CACHE_ON_FAILURE"

        override fun toString(): kotlin.String = "CacheOnFailure"
    }

    /**
     * SDK had no matching constant for given value
     *
     * @property value raw string value from the service
     */
    public data class SdkUnknown(override val value: kotlin.String) : CacheBehavior() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Unlisted service values decode to SdkUnknown instead of failing, so an exhaustive when over
     * this type needs that branch.
     */
    public companion object {
        /**
         * Get an instance of CacheBehavior for given raw value.
         *
         * @param value a raw value as returned by the service
         */
        public fun fromValue(`value`: kotlin.String): CacheBehavior = when (value) {
            "CACHE_ALWAYS" -> CacheAlways
            "CACHE_ON_FAILURE" -> CacheOnFailure
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all possible variants
         */
        public fun values(): List<CacheBehavior> = values

        /**
         * Holds only the two known members, never SdkUnknown.
         */
        private val values: List<CacheBehavior> by lazy {
            listOf(
    CacheAlways,
    CacheOnFailure,
            )
        }
    }
}
