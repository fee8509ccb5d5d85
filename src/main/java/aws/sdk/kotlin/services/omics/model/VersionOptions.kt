package aws.sdk.kotlin.services.omics.model

/**
 * The options for an annotation store version.
 */
public sealed class VersionOptions {
    /**
     * File settings for a version of a TSV store.
     */
    public data class TsvVersionOptions(val value: aws.sdk.kotlin.services.omics.model.TsvVersionOptions) : aws.sdk.kotlin.services.omics.model.VersionOptions()

    /**
     * A member this code does not know.
     */
    public object SdkUnknown : aws.sdk.kotlin.services.omics.model.VersionOptions()
}
