/*
 * Wraps one nullable configuration name in an immutable value. It uses the same invoke, copy and
 * build flow through a Builder, and its equality, hashing and string form depend on the name
 * alone.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetConfigurationRequest private constructor(builder: Builder) {
    /**
     * The name of the configuration.
     */
    public val name: kotlin.String? = builder.name

    override fun toString(): String = buildString {
        append("GetConfigurationRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the name's hash, or 0 when the name is null, so two requests with no name hash
        // equal.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConfigurationRequest

        if (name != other.name) return false

        return true
    }

    /**
     * Keeps the current name unless block assigns a new one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetConfigurationRequest = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the configuration.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetConfigurationRequest) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): GetConfigurationRequest = GetConfigurationRequest(this)

        /**
         * Returns the builder unchanged without filling in or checking the name.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
