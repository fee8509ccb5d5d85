package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete a configuration by name.
 */
public class DeleteConfigurationRequest private constructor(builder: Builder) {
    /**
     * The name of the configuration.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Builds without checking name, so a null name passes through; equality is by identity, since
     * equals is not overridden.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConfigurationRequest = Builder().apply(block).build()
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
        internal fun build(): DeleteConfigurationRequest = DeleteConfigurationRequest(this)
    }
}
