package aws.sdk.kotlin.services.omics.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service related exceptions thrown by the Omics client
 */
public open class OmicsException : ServiceException {
    public constructor(message: kotlin.String?) : super(message)

    /**
     * Keeps the underlying failure as the cause. Both the message and the cause may be null.
     */
    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
