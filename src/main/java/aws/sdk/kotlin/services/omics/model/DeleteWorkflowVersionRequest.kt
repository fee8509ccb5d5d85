/*
 * Carries the version name and workflow ID for deleting one workflow version, as an immutable
 * value. Instances come only from the nested Builder, either fresh through the companion invoke or
 * seeded from an existing request by copy. The caller's block runs before build, and the
 * constructor reads the Builder's fields into the vals. Both fields may stay null, and nothing
 * here checks them.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWorkflowVersionRequest private constructor(builder: Builder) {
    /**
     * The workflow version name to delete.
     */
    public val versionName: kotlin.String? = builder.versionName

    /**
     * The workflow's ID.
     */
    public val workflowId: kotlin.String? = builder.workflowId

    override fun toString(): kotlin.String = buildString {
        append("DeleteWorkflowVersionRequest(")
        append("versionName=$versionName,")
        append("workflowId=$workflowId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = versionName?.hashCode() ?: 0
        // Combines the two field hashes in declaration order and treats null as 0. With
        // versionName null and workflowId hashing to 5, the result is 31 * 0 + 5 = 5.
        result = 31 * result + (workflowId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteWorkflowVersionRequest

        // Fields are compared with ==, so two nulls match. The order of the checks only decides
        // which mismatch returns first.
        if (versionName != other.versionName) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteWorkflowVersionRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteWorkflowVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The workflow version name to delete.
         */
        public var versionName: kotlin.String? = null

        /**
         * The workflow's ID.
         */
        public var workflowId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteWorkflowVersionRequest) : this() {
            this.versionName = x.versionName
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): DeleteWorkflowVersionRequest = DeleteWorkflowVersionRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
