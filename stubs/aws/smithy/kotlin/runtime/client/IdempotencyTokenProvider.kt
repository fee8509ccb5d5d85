// Stand-in for the runtime library that the generated code imports; not the real library.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.AttributeKey
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

/** Makes the tokens that idempotent operations send when the caller gave none. */
public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        public val Key: AttributeKey<IdempotencyTokenProvider> = AttributeKey("IdempotencyTokenProvider")

        /** A random UUID for each token. */
        public val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

/** The context's provider, or [IdempotencyTokenProvider.Default] where none was set. */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = attributes[IdempotencyTokenProvider.Key] ?: IdempotencyTokenProvider.Default
