/*
 * Maps the service's annotation type strings to a closed set of singleton cases, with SdkUnknown
 * keeping any string outside that set. fromValue turns text into a case and value turns a case
 * back into text. values() lists only the named cases, never SdkUnknown.
 */
package aws.sdk.kotlin.services.omics.model

public sealed class AnnotationType {
    /**
     * The exact text of the case; for SdkUnknown it is whatever string fromValue received, so
     * fromValue(x).value equals x for every x.
     */
    public abstract val value: kotlin.String

    public object ChrPos : AnnotationType() {
        override val value: kotlin.String = "CHR_POS"

        override fun toString(): kotlin.String = "ChrPos"
    }

    public object ChrPosRefAlt : AnnotationType() {
        override val value: kotlin.String = "CHR_POS_REF_ALT"

        override fun toString(): kotlin.String = "ChrPosRefAlt"
    }

    public object ChrStartEndOneBase : AnnotationType() {
        override val value: kotlin.String = "CHR_START_END_ONE_BASE"

        override fun toString(): kotlin.String = "ChrStartEndOneBase"
    }

    public object ChrStartEndRefAltOneBase : AnnotationType() {
        override val value: kotlin.String = "CHR_START_END_REF_ALT_ONE_BASE"

        override fun toString(): kotlin.String = "ChrStartEndRefAltOneBase"
    }

    public object ChrStartEndRefAltZeroBase : AnnotationType() {
        override val value: kotlin.String = "CHR_START_END_REF_ALT_ZERO_BASE"

        override fun toString(): kotlin.String = "ChrStartEndRefAltZeroBase"
    }

    public object ChrStartEndZeroBase : AnnotationType() {
        override val value: kotlin.String = "CHR_START_END_ZERO_BASE"

        override fun toString(): kotlin.String = "ChrStartEndZeroBase"
    }

    public object Generic : AnnotationType() {
        override val value: kotlin.String = "GENERIC"

        override fun toString(): kotlin.String = "Generic"
    }

    /**
     * Declared as a data class, so two SdkUnknown instances holding the same text are equal, while
     * the named cases are singletons compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AnnotationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "CHR_POS" gives ChrPos, but "chr_pos" becomes
         * SdkUnknown("chr_pos"). Branch order does not matter because each literal is distinct.
         */
        public fun fromValue(value: kotlin.String): AnnotationType = when (value) {
            "CHR_START_END_REF_ALT_ZERO_BASE" -> ChrStartEndRefAltZeroBase
            "CHR_START_END_REF_ALT_ONE_BASE" -> ChrStartEndRefAltOneBase
            "CHR_START_END_ZERO_BASE" -> ChrStartEndZeroBase
            "GENERIC" -> Generic
            "CHR_START_END_ONE_BASE" -> ChrStartEndOneBase
            "CHR_POS_REF_ALT" -> ChrPosRefAlt
            "CHR_POS" -> ChrPos
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<AnnotationType> = values

        /**
         * Built once on first use and then shared; it holds the seven named cases and never
         * SdkUnknown, so a new case must be added both here and in fromValue.
         */
        private val values: kotlin.collections.List<AnnotationType> by lazy {
            listOf(
                ChrPos,
                ChrPosRefAlt,
                ChrStartEndOneBase,
                ChrStartEndRefAltOneBase,
                ChrStartEndRefAltZeroBase,
                ChrStartEndZeroBase,
                Generic,
            )
        }
    }
}
