/*
 * Describes a variant store deletion by the store name and an optional force flag, and both fields
 * may be null. Values flow one way: a configuration block sets fields on Builder, and build passes
 * that builder to the private constructor, which copies both fields once. copy seeds a Builder
 * with both current fields first, so changing only force keeps the name. equals compares force and
 * then name, and hashCode folds the same two fields in that order.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteVariantStoreRequest private constructor(builder: Builder) {
    /**
     * Whether to force delete the variant store.
     */
    public val force: kotlin.Boolean? = builder.force
    /**
     * The store's name.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteVariantStoreRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteVariantStoreRequest(")
        // The comma after force separates the two fields, so a result looks like
        // DeleteVariantStoreRequest(force=true,name=store1).
        append("force=$force,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = force?.hashCode() ?: 0
        // With force null the first step yields 0, so the result is 31 * 0 + name.hashCode(), just
        // the name's hash. A non-null force adds 31 times its Boolean hash, so the same name with
        // different force values usually hashes differently.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteVariantStoreRequest

        if (force != other.force) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Copies this instance and alters some of its properties
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteVariantStoreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Whether to force delete the variant store.
         */
        public var force: kotlin.Boolean? = null
        /**
         * The store's name.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteVariantStoreRequest) : this() {
            this.force = x.force
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeleteVariantStoreRequest = DeleteVariantStoreRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
