/*
 * Holds two optional VCF parsing flags, where null means the flag was not set. Instances come from
 * the companion invoke or from copy; each runs a block on a Builder and calls build, which passes
 * the builder to the private constructor. Because neither property is required, build accepts any
 * builder and correctErrors has nothing to fill in. equals and hashCode compare both flags,
 * treating null as a value of its own.
 */
package aws.sdk.kotlin.services.omics.model

/**
 * VCF parsing options.
 * @property [ignoreFilterField] Ignore filter field.
 * @property [ignoreQualField] Ignore quality field.
 */
class VcfOptions private constructor(builder: Builder) {
    val ignoreFilterField: kotlin.Boolean? = builder.ignoreFilterField
    val ignoreQualField: kotlin.Boolean? = builder.ignoreQualField

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.VcfOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VcfOptions(")
        append("ignoreFilterField=$ignoreFilterField,")
        append("ignoreQualField=$ignoreQualField")
        append(")")
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so unset flags hash without
        // error; with both flags null the result is 31 * 0 + 0 = 0.
        var result = ignoreFilterField.hashCode()
        result = 31 * result + (ignoreQualField.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.omics.model.VcfOptions

        if (ignoreFilterField != other.ignoreFilterField) return false
        if (ignoreQualField != other.ignoreQualField) return false

        return true
    }

    /**
     * For example, copy { ignoreQualField = true } keeps the current ignoreFilterField and
     * replaces only the other flag.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.omics.model.VcfOptions = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var ignoreFilterField: kotlin.Boolean? = null
        var ignoreQualField: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.VcfOptions) : this() {
            this.ignoreFilterField = x.ignoreFilterField
            this.ignoreQualField = x.ignoreQualField
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.VcfOptions = VcfOptions(this)

        // Returns the builder unchanged, because both properties are nullable and build needs no
        // defaults to succeed.
        internal fun correctErrors(): Builder = this
    }
}
