/*
 * Holds the single optional id that names a workflow to delete, as an immutable value built only
 * through the nested Builder. The companion invoke runs a DSL block on a fresh Builder, and copy
 * seeds a Builder from an existing request before running the block. Equality, hashing and
 * toString read only id.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWorkflowRequest private constructor(builder: Builder) {
    /**
     * The workflow to delete.
     */
    public val id: kotlin.String? = builder.id

    override fun toString(): kotlin.String = buildString {
        append("DeleteWorkflowRequest(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null id hashes to 0, so two requests with null ids are equal and share a hash.
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteWorkflowRequest

        if (id != other.id) return false

        return true
    }

    /**
     * Leaves the receiver untouched; with the default empty block it returns an equal but separate
     * instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteWorkflowRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteWorkflowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The workflow to delete.
         */
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteWorkflowRequest) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): DeleteWorkflowRequest = DeleteWorkflowRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
