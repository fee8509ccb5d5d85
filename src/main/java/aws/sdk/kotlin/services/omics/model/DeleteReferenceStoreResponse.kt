package aws.sdk.kotlin.services.omics.model

/**
 * An empty response: a deleted reference store returns no members.
 */
public class DeleteReferenceStoreResponse private constructor(builder: Builder) {
    /**
     * Without equals or hashCode overrides, every built instance is distinct from every other,
     * though none carries data.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteReferenceStoreResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteReferenceStoreResponse = DeleteReferenceStoreResponse(this)

        // Nothing is defaulted: there are no members, so build() never throws.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
