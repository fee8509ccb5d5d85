/*
 * Carries the ShareStatus returned by a share deletion, and the status may be absent. Instances
 * come only from Builder: invoke starts from an empty builder, copy starts from an existing
 * response, and each applies the caller's block before build reads status into the new object.
 * equals and hashCode depend on status alone, so two responses with the same status, or both with
 * none, are interchangeable.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteShareResponse private constructor(builder: Builder) {
    /**
     * The share's status.
     */
    public val status: ShareStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteShareResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteShareResponse(")
        // The status goes through string interpolation, so a missing status prints as status=null
        // rather than throwing.
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteShareResponse

        if (status != other.status) return false

        return true
    }

    /**
     * Copies this instance and alters some of its properties
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteShareResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The share's status.
         */
        public var status: ShareStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteShareResponse) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DeleteShareResponse = DeleteShareResponse(this)

        // status may legitimately stay null in the built response, so nothing is filled in and the
        // builder is returned as is for chaining.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
