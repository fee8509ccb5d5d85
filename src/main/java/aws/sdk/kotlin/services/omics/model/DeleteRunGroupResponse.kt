/*
 * A response type with no properties. Instances are made by the companion invoke and, lacking an
 * equals override, compare by identity.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRunGroupResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRunGroupResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteRunGroupResponse = DeleteRunGroupResponse(this)

        /**
         * Returns this unchanged, as there is no member that could need a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
