/*
 * Instances come only from the companion invoke, which creates a Builder, applies the block and
 * calls build.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response to a DeleteS3AccessPolicy call; it has no members.
 */
public class DeleteS3AccessPolicyResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteS3AccessPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteS3AccessPolicyResponse = DeleteS3AccessPolicyResponse(this)

        /**
         * There is no member to default, so the same builder is returned and build never fails.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
