/*
 * Describes optional criteria for filtering read set activation jobs by a creation time window and
 * a job status. Builder, invoke and copy work as in the other model classes: a block sets any of
 * the three fields, build hands them to the private constructor, and unset fields stay null.
 * equals and hashCode compare and combine the three fields in the same order, so equal filters
 * always hash alike.
 */
package aws.sdk.kotlin.services.omics.model

public class ActivateReadSetFilter private constructor(builder: Builder) {
    public val createdAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAfter

    public val createdBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.createdBefore

    public val status: aws.sdk.kotlin.services.omics.model.ReadSetActivationJobStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.omics.model.ActivateReadSetFilter {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("ActivateReadSetFilter(")
        append("createdAfter=$createdAfter,")
        append("createdBefore=$createdBefore,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = createdAfter?.hashCode() ?: 0
        // Each step multiplies by 31 before adding the next field's hash, with null counting as 0,
        // so order matters. With only createdAfter set to hash a, the result is 31*31*a = 961a;
        // with only status set to hash s, it is s.
        result = 31 * result + (createdBefore?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActivateReadSetFilter

        if (createdAfter != other.createdAfter) return false
        if (createdBefore != other.createdBefore) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ActivateReadSetFilter {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var createdAfter: aws.smithy.kotlin.runtime.time.Instant? = null

        public var createdBefore: aws.smithy.kotlin.runtime.time.Instant? = null

        public var status: aws.sdk.kotlin.services.omics.model.ReadSetActivationJobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.omics.model.ActivateReadSetFilter) : this() {
            // Copies all three fields, so copy starts from this filter's current time window and
            // status.
            this.createdAfter = x.createdAfter
            this.createdBefore = x.createdBefore
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.ActivateReadSetFilter =
          aws.sdk.kotlin.services.omics.model.ActivateReadSetFilter(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
