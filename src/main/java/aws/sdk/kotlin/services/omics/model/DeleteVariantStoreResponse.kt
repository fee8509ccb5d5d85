/*
 * Represents the result of deleting a variant store, and its StoreStatus is required. The
 * constructor runs requireNotNull on the builder's status, so build throws
 * IllegalArgumentException with the shown message if status was never set. correctErrors offers
 * another route: it fills a missing status with StoreStatus.SdkUnknown, so a build after it
 * succeeds. copy starts from a built instance, so its builder always holds a status before the
 * block runs.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteVariantStoreResponse private constructor(builder: Builder) {
    /**
     * The store's status.
     */
    public val status: StoreStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteVariantStoreResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteVariantStoreResponse(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The constructor has already rejected a null status, so no null fallback is needed here,
        // unlike the optional-field models.
        var result = status.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteVariantStoreResponse

        if (status != other.status) return false

        return true
    }

    /**
     * Copies this instance and alters some of its properties
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteVariantStoreResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The store's status.
         */
        public var status: StoreStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteVariantStoreResponse) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DeleteVariantStoreResponse = DeleteVariantStoreResponse(this)

        internal fun correctErrors(): Builder {
            // Only an absent status is replaced, and any value already set, including an
            // SdkUnknown one, stays as it is.
            if (status == null) status = StoreStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
