/*
 * Service exception that passes its optional message to OmicsException, and every instance is
 * tagged as a client error in its error metadata. It has no companion invoke and its build() is
 * internal, so only this module can create one.
 */
package aws.sdk.kotlin.services.omics.model

public class ConflictException private constructor(builder: Builder) :
    OmicsException(builder.message) {

    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.ConflictException =
          aws.sdk.kotlin.services.omics.model.ConflictException(this)

        internal fun correctErrors(): Builder = apply {
          if (message == null) message = ""
        }
    }
}
