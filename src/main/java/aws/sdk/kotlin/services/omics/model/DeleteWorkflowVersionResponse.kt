/*
 * Models a workflow-version deletion result that has no fields. The companion invoke runs the
 * caller's block on an empty Builder, and build passes that Builder to a constructor that ignores
 * it.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWorkflowVersionResponse private constructor(@Suppress("UNUSED_PARAMETER") builder: Builder) {

    override fun toString(): kotlin.String = buildString {
        append("DeleteWorkflowVersionResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Every instance hashes to its class's hash, which agrees with equals treating any two
        // instances as equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteWorkflowVersionResponse

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteWorkflowVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        /**
         * Copies nothing, since the response holds no state.
         */
        @PublishedApi
        internal constructor(x: DeleteWorkflowVersionResponse) : this()

        @PublishedApi
        internal fun build(): DeleteWorkflowVersionResponse = DeleteWorkflowVersionResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
