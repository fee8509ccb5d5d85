/*
 * Stands for an empty response. The companion invoke applies a Builder block and then calls build,
 * and since no fields exist, equality, hashing and printing depend on the class alone.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateRunGroupResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("UpdateRunGroupResponse(")
        append(")")
    }

    /**
     * Every instance shares the class hash, which matches equals treating all instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateRunGroupResponse

        return true
    }

    public companion object {
        /**
         * Creates a builder, applies the block to it and builds. For example, an empty block still
         * yields a valid instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateRunGroupResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: UpdateRunGroupResponse) : this()

        @PublishedApi
        internal fun build(): UpdateRunGroupResponse = UpdateRunGroupResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
