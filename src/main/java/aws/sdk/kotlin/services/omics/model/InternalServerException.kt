/*
 * Builds a service exception whose message comes from a Builder, and marks its error metadata as a
 * server-side error when constructed.
 */
package aws.sdk.kotlin.services.omics.model

public class InternalServerException private constructor(builder: Builder) :
    OmicsException(builder.message) {

    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Server
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.omics.model.InternalServerException =
          aws.sdk.kotlin.services.omics.model.InternalServerException(this)

        internal fun correctErrors(): Builder = apply {
          // Replaces a null message with the empty string; apply returns this same builder.
          if (message == null) message = ""
        }
    }
}
