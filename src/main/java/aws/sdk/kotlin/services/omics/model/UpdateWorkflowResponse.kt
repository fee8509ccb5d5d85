/*
 * Holds a response with no fields. The companion invoke applies a Builder block and calls build,
 * and every instance of this class is equal to, hashes like and prints like every other.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateWorkflowResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("UpdateWorkflowResponse(")
        // Prints only the class name and empty parentheses, giving UpdateWorkflowResponse().
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass or null fails this check, while any two instances of exactly this class pass
        // and are equal.
        if (javaClass != other?.javaClass) return false

        other as UpdateWorkflowResponse

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateWorkflowResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: UpdateWorkflowResponse) : this()

        @PublishedApi
        internal fun build(): UpdateWorkflowResponse = UpdateWorkflowResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
