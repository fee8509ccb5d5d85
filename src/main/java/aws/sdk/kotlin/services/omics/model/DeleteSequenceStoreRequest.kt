/*
 * Holds the optional sequence store ID for a delete call as an immutable value, built through the
 * nested Builder. A caller writes DeleteSequenceStoreRequest { id = ... }: the companion invoke
 * makes an empty Builder, runs the block on it, and build hands the builder to the private
 * constructor, which reads id out once. copy follows the same path but seeds the Builder from an
 * existing instance, so an id the block leaves alone carries over unchanged.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSequenceStoreRequest private constructor(builder: Builder) {
    /**
     * The sequence store's ID.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSequenceStoreRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteSequenceStoreRequest(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null id hashes to 0, which keeps hashCode in step with equals, where two requests
        // whose ids are both null count as equal.
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSequenceStoreRequest

        if (id != other.id) return false

        return true
    }

    /**
     * Copies this instance and alters some of its properties
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteSequenceStoreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The sequence store's ID.
         */
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSequenceStoreRequest) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): DeleteSequenceStoreRequest = DeleteSequenceStoreRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
