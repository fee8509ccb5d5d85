/*
 * Models the reference kind as a sealed set of three singletons plus SdkUnknown, which carries any
 * other string unchanged. fromValue maps a wire string to a case, and each case's value gives that
 * string back, so known strings round-trip.
 */
package aws.sdk.kotlin.services.omics.model

public sealed class SourceReferenceType {

    public abstract val value: kotlin.String

    public object Branch : aws.sdk.kotlin.services.omics.model.SourceReferenceType() {
        override val value: kotlin.String = "BRANCH"
        override fun toString(): kotlin.String = "Branch"
    }

    public object Commit : aws.sdk.kotlin.services.omics.model.SourceReferenceType() {
        override val value: kotlin.String = "COMMIT"
        override fun toString(): kotlin.String = "Commit"
    }

    public object Tag : aws.sdk.kotlin.services.omics.model.SourceReferenceType() {
        override val value: kotlin.String = "TAG"
        override fun toString(): kotlin.String = "Tag"
    }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal, while each named
     * case has a single instance.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.omics.model.SourceReferenceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "TAG" gives Tag, but "tag" gives
         * SdkUnknown("tag").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.omics.model.SourceReferenceType = when(value) {
            "BRANCH" -> aws.sdk.kotlin.services.omics.model.SourceReferenceType.Branch
            "COMMIT" -> aws.sdk.kotlin.services.omics.model.SourceReferenceType.Commit
            "TAG" -> aws.sdk.kotlin.services.omics.model.SourceReferenceType.Tag
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.omics.model.SourceReferenceType> = values

        /**
         * Built on first access, and it lists only the three named cases, never SdkUnknown.
         */
        private val values: List<aws.sdk.kotlin.services.omics.model.SourceReferenceType> by lazy {
            listOf(
                Branch,
                Commit,
                Tag,
            )
        }
    }
}
