/*
 * Value type holding two optional lists of mappings, made through the companion invoke. equals and
 * hashCode both use the two lists, so instances with equal lists compare equal and hash alike.
 */
package aws.sdk.kotlin.services.omics.model

/**
 * Maps the image URIs of a workflow to private registry URIs.
 */
public class ContainerRegistryMap private constructor(builder: Builder) {
    /**
     * Image mappings.
     */
    public val imageMappings: kotlin.collections.List<aws.sdk.kotlin.services.omics.model.ImageMapping>? = builder.imageMappings

    /**
     * Registry mappings.
     */
    public val registryMappings: kotlin.collections.List<aws.sdk.kotlin.services.omics.model.RegistryMapping>? = builder.registryMappings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerRegistryMap = Builder().apply(block).build()
    }

    /**
     * Each list prints through its own toString, for example
     * imageMappings=null,registryMappings=[] with no space after the comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("ContainerRegistryMap(")
        append("imageMappings=$imageMappings,")
        append("registryMappings=$registryMappings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // List hashCode follows the standard List contract, so null gives 0 but an empty list
        // gives 1. With imageMappings = emptyList() and registryMappings null, the result is
        // 31*1+0 = 31.
        var result = (imageMappings?.hashCode() ?: 0)
        result = 31 * result + (registryMappings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContainerRegistryMap

        // Lists compare element by element in order, and null never equals an empty list, so a map
        // with no image mappings differs from one with an empty list.
        if (imageMappings != other.imageMappings) return false
        if (registryMappings != other.registryMappings) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Image mappings.
         */
        public var imageMappings: kotlin.collections.List<aws.sdk.kotlin.services.omics.model.ImageMapping>? = null

        /**
         * Registry mappings.
         */
        public var registryMappings: kotlin.collections.List<aws.sdk.kotlin.services.omics.model.RegistryMapping>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerRegistryMap = ContainerRegistryMap(this)

        // Every member is optional here, so nothing needs a default and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
