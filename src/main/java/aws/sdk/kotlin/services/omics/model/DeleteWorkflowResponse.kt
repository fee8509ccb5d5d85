/*
 * Represents a response with no fields. The companion invoke runs a Builder block and then builds
 * the result, and any two instances of this class are equal and print identically.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWorkflowResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("DeleteWorkflowResponse(")
        append(")")
    }

    /**
     * Hashing the class keeps hashCode consistent with equals, because every instance hashes to
     * the same value.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact class match decides equality, so every pair of instances compares equal.
        if (javaClass != other?.javaClass) return false

        other as DeleteWorkflowResponse

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteWorkflowResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteWorkflowResponse) : this()

        @PublishedApi
        internal fun build(): DeleteWorkflowResponse = DeleteWorkflowResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
