/*
 * Names the run group to delete. DeleteRunGroupRequest { id = ... } fills a Builder and hands it
 * to the private constructor, which reads id from it.
 */
package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRunGroupRequest private constructor(builder: Builder) {
    /**
     * The run group's ID.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRunGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The run group's ID.
         */
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Does not check id, so a request whose id is null is still built.
         */
        @PublishedApi
        internal fun build(): DeleteRunGroupRequest = DeleteRunGroupRequest(this)
    }
}
