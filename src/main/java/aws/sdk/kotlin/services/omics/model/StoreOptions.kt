package aws.sdk.kotlin.services.omics.model

/**
 * The store's file parsing options.
 */
public sealed class StoreOptions {
    /**
     * File settings for a TSV store.
     */
    public data class TsvStoreOptions(val value: aws.sdk.kotlin.services.omics.model.TsvStoreOptions) : aws.sdk.kotlin.services.omics.model.StoreOptions()

    /**
     * A member this code does not know.
     */
    public object SdkUnknown : aws.sdk.kotlin.services.omics.model.StoreOptions()
}
